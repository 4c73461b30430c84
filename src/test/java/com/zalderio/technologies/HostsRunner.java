/*
 * Runs each test under Robolectric while the hosts package stays loaded outside the sandbox, so
 * the single server that the constructor starts and its state are shared by every test class. A
 * static block installs a content handler once per JVM, so that URL.getContent() returns the
 * connection's input stream for image types.
 */
package com.zalderio.technologies;

import java.io.IOException;
import java.net.ContentHandler;
import java.net.URLConnection;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import hosts.Hosts;

/**
 * Robolectric with the hosts stand-in up. The stand-in's classes stay outside the sandbox, so one
 * server and one service state serve every test of the run. Set once for the run as well: what
 * the phone's URL.getContent() gives for a picture.
 */
public class HostsRunner extends RobolectricTestRunner {
	static {
		// URL.getContent() as on the phone: Android hands a picture over as its stream, where the
		// JDK would give an AWT image source.
		URLConnection.setContentHandlerFactory(tip -> tip.startsWith("image/") ? new ContentHandler() {
			@Override
			public Object getContent(URLConnection baglanti) throws IOException {
				// The app then gets the raw stream and decodes the picture itself. For any
				// non-image type the factory returns null, which leaves the JDK's default handler
				// lookup in place.
				return baglanti.getInputStream();
			}
		} : null);
	}

	public HostsRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
		// This runs in every runner constructor, that is once per test class. An IOException
		// becomes an InitializationError, so JUnit reports the class as failing to initialise
		// instead of running its tests without a server.
		try {
			Hosts.start();
		} catch (IOException e) {
			throw new InitializationError(e);
		}
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// Without doNotAcquirePackage, each sandbox's instrumenting loader would load its own copy
		// of the hosts classes, each with its own static state.
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("hosts").build();
	}
}
