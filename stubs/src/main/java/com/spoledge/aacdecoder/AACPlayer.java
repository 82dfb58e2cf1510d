// Stand-in for the AAC decoder library (com.spoledge.aacdecoder, not served by the registry): plays
// an AAC (Icecast/SHOUTcast) stream by URL. It opens the stream, reports playerStarted when data
// arrives, reads the in-band stream metadata (StreamTitle) and hands it to the callback, and
// reports playerStopped when stopped or when the stream ends, playerException on a failure. The
// audio itself is neither decoded nor played (no renderer is rebuilt).
package com.spoledge.aacdecoder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AACPlayer {
    private final PlayerCallback callback;
    private volatile boolean stopped;

    public AACPlayer(PlayerCallback callback) {
        this.callback = callback;
    }

    public void playAsync(final String url) {
        new Thread(() -> {
            try {
                play(url);
            } catch (Throwable t) {
                callback.playerException(t);
            }
        }).start();
    }

    public void play(String url) throws IOException {
        stopped = false;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Icy-MetaData", "1");
        try (InputStream in = connection.getInputStream()) {
            int metaInterval = connection.getHeaderFieldInt("icy-metaint", 0);
            byte[] buffer = new byte[8192];
            boolean started = false;
            int untilMeta = metaInterval;
            try {
                while (!stopped) {
                    int want = metaInterval > 0 ? Math.min(buffer.length, untilMeta) : buffer.length;
                    int n = in.read(buffer, 0, want);
                    if (n < 0) break;
                    if (!started && n > 0) {
                        started = true;
                        callback.playerStarted();
                    }
                    if (metaInterval > 0 && (untilMeta -= n) == 0) {
                        readMetadata(in);
                        untilMeta = metaInterval;
                    }
                }
            } finally {
                if (started) callback.playerStopped(0);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Asks the playing stream to stop; playerStopped follows on the player's thread. */
    public void stop() {
        stopped = true;
    }

    private void readMetadata(InputStream in) throws IOException {
        int length = in.read();
        if (length < 0) throw new EOFException();
        byte[] block = new byte[length * 16];
        for (int off = 0; off < block.length; ) {
            int n = in.read(block, off, block.length - off);
            if (n < 0) throw new EOFException();
            off += n;
        }
        String text = new String(block, StandardCharsets.UTF_8).trim().replace("\0", "");
        // Fields are key='value'; pairs. A value may itself hold quotes, so each ends at "';".
        int pos = 0;
        while (pos < text.length()) {
            int eq = text.indexOf("='", pos);
            if (eq < 0) break;
            int end = text.indexOf("';", eq + 2);
            if (end < 0) end = text.endsWith("'") ? text.length() - 1 : text.length();
            callback.playerMetadata(text.substring(pos, eq).trim(), text.substring(eq + 2, end));
            pos = end + 2;
        }
    }
}
