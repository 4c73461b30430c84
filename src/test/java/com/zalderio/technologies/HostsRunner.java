package com.zalderio.technologies;

import java.io.IOException;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import hosts.Hosts;

/**
 * Robolectric with the hosts stand-in up. The stand-in's classes stay outside the sandbox, so one
 * server and one service state serve every test of the run.
 */
public class HostsRunner extends RobolectricTestRunner {
	public HostsRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
		try {
			Hosts.start();
		} catch (IOException e) {
			throw new InitializationError(e);
		}
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("hosts").build();
	}
}
