package com.eltevio.dgc;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app: mvn -q test-compile exec:java runs AppScreen under Robolectric.
 */
public class AppLauncher {
    public static void main(String[] args) throws Exception {
        // UTF-8 with autoflush, so Chinese text prints whole and each println appears at once.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        // Runs AppScreen directly under JUnit, outside any build test phase.
        Result result = JUnitCore.runClasses(AppScreen.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        // Robolectric's and Glide's threads never end.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
