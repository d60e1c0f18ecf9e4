package com.telnero.kalimaduas;

import mediaserver.MediaServer;

/**
 * Host set-up: the media server stand-in on loopback. Constants reads its hosts once when it
 * loads, so the server is started once (before any app class loads Constants) and keeps its port.
 */
public final class MediaHost {
    private static MediaServer server;

    private MediaHost() {
    }

    public static String start() {
        if (server == null) {
            server = MediaServer.start(0);
            System.setProperty("media.domain", server.baseUrl());
            System.setProperty("media.search", server.baseUrl() + "medialibraryservice/");
        }
        return server.baseUrl();
    }

    /** Runs body with the server down, then brings it back on the same port. */
    public static void down(Runnable body) {
        int port = server.port();
        server.stop();
        try {
            body.run();
        } finally {
            server = MediaServer.start(port);
        }
    }
}
