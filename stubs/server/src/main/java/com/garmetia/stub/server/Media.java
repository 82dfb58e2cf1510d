// Stand-in for the app's backend (not the real service): the media it serves, made in code:
// PCM WAV audio for stream URLs (a live one for channels), plain PNG images, WebVTT captions and HTML pages.
package com.garmetia.stub.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import javax.imageio.ImageIO;

final class Media {
    static final int SAMPLE_RATE = 8000;

    private Media() {
    }

    /** An 8 kHz, 8-bit mono WAV of the given length: a quiet tone whose pitch follows the seed. */
    static byte[] wav(int seconds, String seed) {
        int samples = Math.max(1, seconds) * SAMPLE_RATE;
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes());
        buffer.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE).putShort((short) 1).putShort((short) 8);
        buffer.put("data".getBytes()).putInt(samples);
        double frequency = 220 + Math.floorMod(seed.hashCode(), 440);
        for (int i = 0; i < samples; i++) {
            double value = Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * 12;
            buffer.put((byte) (128 + (int) value));
        }
        return buffer.array();
    }

    /** Seconds of a live stream sent at once when a listener connects; the rest follows at the playing rate. */
    static final int LIVE_BURST_SECONDS = 2;

    /**
     * A live channel: the same 8 kHz, 8-bit mono tone as {@link #wav}, with no end (the WAV sizes
     * are unknown), sent at the rate it plays until the listener goes away.
     */
    static void liveWav(OutputStream out, String seed) throws IOException, InterruptedException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(-1).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE).putShort((short) 1).putShort((short) 8);
        header.put("data".getBytes()).putInt(-1);
        out.write(header.array());
        byte[] second = wav(1, seed);
        for (long sent = 0; ; sent++) {
            out.write(second, 44, SAMPLE_RATE);
            out.flush();
            if (sent >= LIVE_BURST_SECONDS) {
                Thread.sleep(1000);
            }
        }
    }

    /** A solid square PNG whose colour is derived from the name, so different images differ. */
    static byte[] png(String name, int size) throws IOException {
        int hash = name.hashCode();
        float hue = Math.floorMod(hash, 360) / 360f;
        Color colour = Color.getHSBColor(hue, 0.55f, 0.75f);
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Captions: one cue per ten seconds naming the content. */
    static String vtt(String title, int seconds) {
        StringBuilder text = new StringBuilder("WEBVTT\n\n");
        for (int start = 0, cue = 1; start < Math.max(seconds, 1); start += 10, cue++) {
            text.append(cue).append('\n').append(time(start)).append(" --> ")
                    .append(time(Math.min(start + 10, Math.max(seconds, 1)))).append('\n')
                    .append(title).append('\n').append('\n');
        }
        return text.toString();
    }

    private static String time(int seconds) {
        return String.format("%02d:%02d:%02d.000", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
