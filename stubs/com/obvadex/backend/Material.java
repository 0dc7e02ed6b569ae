// Stand-in for the ad material host (static.example/ad-material/, not a vendor class): the files a
// floor ad or an offer-wall ad names, made when asked: a PNG image (a plain one-colour placeholder)
// and an APK (a zip holding the binary AndroidManifest.xml of the package the name gives).
package com.obvadex.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Material {

    private Material() {
    }

    /** A 320x180 PNG in one colour. */
    static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x3F6E9E));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** An APK of packageName, version 1 ("1.0"), with nothing but its manifest. */
    static byte[] apk(String packageName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(manifest(packageName));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /** android:versionCode and android:versionName, the resource ids of the first two strings. */
    private static final int[] ATTR_IDS = {0x0101021b, 0x0101021c};

    /** <manifest xmlns:android=ANDROID android:versionCode="1" android:versionName="1.0" package=...> in Android's binary XML. */
    static byte[] manifest(String packageName) {
        String[] strings = {"versionCode", "versionName", "package", "manifest", "android", ANDROID, "1.0", packageName};
        // string pool (UTF-16)
        ByteBuffer chars = le(4096);
        int[] offsets = new int[strings.length];
        for (int i = 0; i < strings.length; i++) {
            offsets[i] = chars.position();
            chars.putShort((short) strings[i].length());
            for (byte b : strings[i].getBytes(StandardCharsets.UTF_16LE)) {
                chars.put(b);
            }
            chars.putShort((short) 0);
        }
        while (chars.position() % 4 != 0) {
            chars.put((byte) 0);
        }
        int poolHeader = 28;
        int poolSize = poolHeader + 4 * strings.length + chars.position();
        ByteBuffer body = le(8192);
        body.putShort((short) 0x0001).putShort((short) poolHeader).putInt(poolSize)
                .putInt(strings.length).putInt(0).putInt(0).putInt(poolHeader + 4 * strings.length).putInt(0);
        for (int offset : offsets) {
            body.putInt(offset);
        }
        body.put(chars.array(), 0, chars.position());
        // resource map: the ids of the attribute names
        body.putShort((short) 0x0180).putShort((short) 8).putInt(8 + 4 * ATTR_IDS.length);
        for (int id : ATTR_IDS) {
            body.putInt(id);
        }
        // start namespace android
        body.putShort((short) 0x0100).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(4).putInt(5);
        // start element manifest with its three attributes
        body.putShort((short) 0x0102).putShort((short) 16).putInt(36 + 3 * 20).putInt(1).putInt(-1)
                .putInt(-1).putInt(3).putShort((short) 20).putShort((short) 20).putShort((short) 3)
                .putShort((short) 0).putShort((short) 0).putShort((short) 0);
        attribute(body, 5, 0, -1, 0x10, 1);
        attribute(body, 5, 1, 6, 0x03, 6);
        attribute(body, -1, 2, 7, 0x03, 7);
        // end element, end namespace
        body.putShort((short) 0x0103).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(-1).putInt(3);
        body.putShort((short) 0x0101).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(4).putInt(5);
        ByteBuffer file = le(8 + body.position());
        file.putShort((short) 0x0003).putShort((short) 8).putInt(8 + body.position());
        file.put(body.array(), 0, body.position());
        return file.array();
    }

    private static void attribute(ByteBuffer b, int ns, int name, int raw, int type, int data) {
        b.putInt(ns).putInt(name).putInt(raw).putShort((short) 8).put((byte) 0).put((byte) type).putInt(data);
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }
}
