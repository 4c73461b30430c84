/*
 * Base class for the Robolectric tests. Before each test it links the app's files folder into
 * place, resets the test hosts and MainActivity's static state, and sends every AsyncTask to one
 * counted worker thread. bekle and arkaPlan wait on that count and on the main looper; soap and
 * giris call the web service the way the app does.
 */
package com.zalderio.technologies;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import android.os.Looper;

import hosts.FileTransfer;

/**
 * The phone the tests and the start run on: the app's files folder under the working directory,
 * which stands for the phone's "/", and the hosts stand-in with fresh data. Graphics are the
 * device's own (native), so pictures decode as they would on a phone; TLS is the JVM's own, since
 * Robolectric's Conscrypt provider, put first in the JVM's list, breaks the stand-in's HTTPS.
 */
@RunWith(HostsRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class Cihaz {
	/**
	 * The web service the tests call; Translate calls the same path with an op query added.
	 */
	public static final String SERVICE = "http://webservice.example/filetransfer.asmx";

	/** The phone's AsyncTask worker: one task at a time, as execute() runs them, and counted. */
	private static final AtomicInteger acik = new AtomicInteger();
	/**
	 * A single daemon thread runs the tasks one after another in the order they were submitted and
	 * never keeps the JVM alive.
	 */
	private static final ExecutorService isci = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "AsyncTask");
		thread.setDaemon(true);
		return thread;
	});

	@Before
	public void cihaz() throws IOException {
		// A relative path, so it resolves under the working directory.
		Path link = Paths.get("data/data/com.zalderio.technologies/files");
		Files.createDirectories(link.getParent());
		// A link left by an earlier test is removed first, because createSymbolicLink fails when
		// the path already exists.
		Files.deleteIfExists(link);
		Files.createSymbolicLink(link, RuntimeEnvironment.getApplication().getFilesDir().toPath().toAbsolutePath());
		FileTransfer.reset();
		// Static fields survive from one test to the next in the same JVM, so they are reset here.
		MainActivity.login = null;
		MainActivity.shownAdviceRows = new ArrayList<MainActivity.AdviceRow>();
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			// Each task is counted before it is queued and uncounted in finally, even when it
			// throws, so acik is the number of tasks queued or running.
			acik.incrementAndGet();
			isci.execute(() -> {
				try {
					task.run();
				} finally {
					acik.decrementAndGet();
				}
			});
		});
	}

	/** Runs the main looper until it and the background tasks (AsyncTask) are idle. */
	public static void bekle() {
		long deadline = System.currentTimeMillis() + 30000;
		int calm = 0;
		// Three idle checks in a row, 20 ms apart, are needed because a finishing task can post to
		// the looper just after a check: idle, busy, idle counts only 1. After 30 seconds it
		// returns without failing.
		while (calm < 3 && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean idle = acik.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
			calm = idle ? calm + 1 : 0;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// The interrupt flag is set again before giving up.
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/** Waits for the background tasks (AsyncTask) alone; the main looper does not run. */
	public static void arkaPlan() throws InterruptedException {
		long deadline = System.currentTimeMillis() + 30000;
		// onPostExecute results stay queued on the main looper, so a test can look at the state
		// between the background work and its UI update.
		while (acik.get() > 0 && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
	}

	/** Calls an operation of the app's web service as the app does; returns the reply body. */
	public static SoapObject soap(String url, String method, Object... nameValues) throws IOException {
		SoapObject request = new SoapObject("http://tempuri.org/", method);
		// nameValues alternates names and values; an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < nameValues.length; i += 2) {
			request.addProperty((String) nameValues[i], nameValues[i + 1]);
		}
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);
		envelope.dotNet = true;
		new HttpTransportSE(url).call("http://tempuri.org/" + method, envelope);
		return (SoapObject) envelope.bodyIn;
	}

	/** A fresh guid from the stand-in's Login. */
	public static String giris() throws IOException {
		// The first property of the Login reply is the guid.
		return soap(SERVICE, "Login", "userName", "test").getProperty(0).toString();
	}
}
