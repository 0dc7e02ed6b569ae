/*
 * Rewrites class files in place so that support-library names in their constant pools become
 * AndroidX names. main walks each argument directory, collects the .class paths, and passes each
 * file's bytes to rewrite. It writes a file back only when rewrite returns a new array. rewrite
 * copies the header, steps through the constant pool one entry at a time so the reader stays
 * aligned, edits only UTF8 entries, and copies everything after the pool unchanged.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step (java src/build/Jetify.java DIR...): points the support-library names in the class
 * files under each DIR at their AndroidX classes, as Gradle's jetifier does for an AndroidX app.
 * ARouter 1.5.2 (api and compiler) names android.support.v4 Fragment, ActivityCompat and
 * ActivityOptionsCompat, which this app does not have. Only constant-pool strings change.
 */
public class Jetify {
    /**
     * Pairs of old and new text, applied in this order to every UTF8 constant. Internal names use
     * slashes and plain strings use dots, which is why Fragment appears in both forms. The
     * annotation pair is a package prefix, so it renames every type under it.
     */
    static final String[][] NAMES = {
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android.support.v4.app.Fragment", "androidx.fragment.app.Fragment"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                // The walk stream is closed before any file is written. Files with no match are
                // never written, so they keep their timestamps.
                classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                byte[] in = Files.readAllBytes(file);
                byte[] out = rewrite(in);
                if (out != null) {
                    Files.write(file, out);
                }
            }
        }
    }

    /** The class file with its UTF8 constants renamed, or null when none changes. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length + 64);
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool entries are numbered from 1 to count minus 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    byte[] utf = new byte[in.readUnsignedShort()];
                    in.readFully(utf);
                    // Latin-1 maps each byte to one char and back, so the modified UTF-8 bytes
                    // survive the round trip. Only the ASCII names match, and all other bytes come
                    // back unchanged.
                    String value = new String(utf, StandardCharsets.ISO_8859_1);
                    String renamed = value;
                    for (String[] name : NAMES) {
                        renamed = renamed.replace(name[0], name[1]);
                    }
                    changed |= !renamed.equals(value);
                    // The length prefix is recomputed because names change size:
                    // android/support/v4/app/Fragment (31 bytes) becomes
                    // androidx/fragment/app/Fragment (30 bytes).
                    utf = renamed.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(utf.length);
                    out.write(utf);
                    break;
                case 5:
                case 6:
                    out.writeLong(in.readLong());
                    // Long and Double entries occupy two pool slots, so the index skips the unused
                    // second slot.
                    i++;
                    break;
                // Class, String, MethodType, Module and Package entries each hold one two-byte
                // index.
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                // MethodHandle holds a one-byte kind and a two-byte index.
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // The remaining tags are the four-byte entries: Integer, Float, field, method and
                // interface method refs, NameAndType, Dynamic and InvokeDynamic.
                default:
                    out.writeInt(in.readInt());
            }
        }
        if (!changed) {
            return null;
        }
        // Fields, methods and attributes are copied byte for byte; they pick up the new names
        // through the pool indexes they reference.
        in.transferTo(out);
        out.flush();
        return buffer.toByteArray();
    }
}
