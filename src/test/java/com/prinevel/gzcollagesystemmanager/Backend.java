/*
 * Acts as a JUnit rule that holds one BackendServer per test. before starts it and routes requests
 * through it, and after stops it even when the test has failed. waitFor polls a condition while
 * both the main looper and real time advance.
 */
package com.prinevel.gzcollagesystemmanager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Starts the backend stand-in for a test and points the app's requests at it.
 */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.standard();
        server.start();
        server.useAsProxy();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until condition holds (a reply has been handled), for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // Each round idles the looper 10 ms and sleeps 20 ms of real time, so replies handled on
        // other threads can arrive; 500 rounds make the 10 s of sleep.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition met during the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
