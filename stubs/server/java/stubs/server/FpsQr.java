package stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The FPS payment code: an EMV merchant-presented payload, drawn as a QR code (byte mode, error
 * correction level L, versions 1 to 10, mask 0) into a PNG.
 */
final class FpsQr {

    private static final int[] ECC_PER_BLOCK = {-1, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18};
    private static final int[] BLOCKS = {-1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4};

    private FpsQr() {
    }

    /** EMV QR payload for an FPS payment to the proxy e-mail, with the trace as reference and a CRC. */
    static String payload(String proxy, String merchant, String city, String amount, String reference) {
        String text = tlv("00", "01") + tlv("01", "12") + tlv("26", tlv("00", "hk.com.hkicl") + tlv("03", proxy))
                + tlv("52", "0000") + tlv("53", "344") + tlv("54", amount) + tlv("58", "HK")
                + tlv("59", cut(merchant, 25)) + tlv("60", cut(city, 15)) + tlv("62", tlv("05", cut(reference, 25))) + "6304";
        return text + String.format("%04X", crc16(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String tlv(String id, String value) {
        return id + String.format("%02d", value.length()) + value;
    }

    private static String cut(String s, int max) {
        return s.length() > max ? s.substring(0, max) : s;
    }

    private static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    /** The QR code of the text as a PNG, 4 pixels a module with a 4-module margin. */
    static byte[] png(String text) {
        boolean[][] m = encode(text.getBytes(StandardCharsets.UTF_8));
        int scale = 4;
        int size = (m.length + 8) * scale;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int mx = x / scale - 4;
                int my = y / scale - 4;
                boolean dark = mx >= 0 && my >= 0 && mx < m.length && my < m.length && m[my][mx];
                image.setRGB(x, y, dark ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static boolean[][] encode(byte[] data) {
        int version = 1;
        while (version <= 10 && 4 + (version < 10 ? 8 : 16) + data.length * 8 > dataCodewords(version) * 8) version++;
        // Text that needs more than version 10 throws here, though the QR standard defines
        // versions up to 40.
        if (version > 10) throw new IllegalArgumentException("Text too long for the QR code");
        int capacity = dataCodewords(version) * 8;
        List<Boolean> bits = new ArrayList<>();
        append(bits, 4, 4);
        append(bits, data.length, version < 10 ? 8 : 16);
        for (byte b : data) append(bits, b & 0xFF, 8);
        append(bits, 0, Math.min(4, capacity - bits.size()));
        append(bits, 0, (8 - bits.size() % 8) % 8);
        for (int pad = 0xEC; bits.size() < capacity; pad ^= 0xEC ^ 0x11) append(bits, pad, 8);
        byte[] codewords = new byte[bits.size() / 8];
        for (int i = 0; i < bits.size(); i++) if (bits.get(i)) codewords[i >>> 3] |= 1 << (7 - (i & 7));
        return new Grid(version).draw(interleave(version, codewords));
    }

    private static void append(List<Boolean> bits, int value, int length) {
        for (int i = length - 1; i >= 0; i--) bits.add(((value >>> i) & 1) != 0);
    }

    private static int rawModules(int ver) {
        int result = (16 * ver + 128) * ver + 64;
        if (ver >= 2) {
            int align = ver / 7 + 2;
            result -= (25 * align - 10) * align - 55;
            if (ver >= 7) result -= 36;
        }
        return result;
    }

    private static int dataCodewords(int ver) {
        return rawModules(ver) / 8 - ECC_PER_BLOCK[ver] * BLOCKS[ver];
    }

    /** Splits the data into blocks, adds Reed-Solomon codes and interleaves them. */
    private static byte[] interleave(int ver, byte[] data) {
        int blocks = BLOCKS[ver];
        int eccLen = ECC_PER_BLOCK[ver];
        int raw = rawModules(ver) / 8;
        int shortBlocks = blocks - raw % blocks;
        int shortLen = raw / blocks;
        byte[] divisor = divisor(eccLen);
        List<byte[]> all = new ArrayList<>();
        for (int i = 0, k = 0; i < blocks; i++) {
            byte[] dat = Arrays.copyOfRange(data, k, k + shortLen - eccLen + (i < shortBlocks ? 0 : 1));
            k += dat.length;
            byte[] block = Arrays.copyOf(dat, shortLen + 1);
            byte[] ecc = remainder(dat, divisor);
            System.arraycopy(ecc, 0, block, block.length - eccLen, ecc.length);
            all.add(block);
        }
        byte[] result = new byte[raw];
        for (int i = 0, k = 0; i < all.get(0).length; i++) {
            for (int j = 0; j < all.size(); j++) {
                if (i != shortLen - eccLen || j >= shortBlocks) result[k++] = all.get(j)[i];
            }
        }
        return result;
    }

    private static byte[] divisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) multiply(result[j] & 0xFF, root);
                if (j + 1 < degree) result[j] ^= result[j + 1];
            }
            root = multiply(root, 0x02);
        }
        return result;
    }

    private static byte[] remainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) result[i] ^= multiply(divisor[i] & 0xFF, factor);
        }
        return result;
    }

    private static int multiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    /** The module grid: function patterns, then the codewords in zigzag order under mask 0. */
    private static final class Grid {
        final int version;
        final int size;
        final boolean[][] dark;
        final boolean[][] function;

        Grid(int version) {
            this.version = version;
            this.size = version * 4 + 17;
            this.dark = new boolean[size][size];
            this.function = new boolean[size][size];
        }

        void set(int x, int y, boolean isDark) {
            dark[y][x] = isDark;
            function[y][x] = true;
        }

        boolean[][] draw(byte[] codewords) {
            for (int i = 0; i < size; i++) {
                set(6, i, i % 2 == 0);
                set(i, 6, i % 2 == 0);
            }
            finder(3, 3);
            finder(size - 4, 3);
            finder(3, size - 4);
            int[] align = alignment();
            for (int i = 0; i < align.length; i++) {
                for (int j = 0; j < align.length; j++) {
                    boolean corner = i == 0 && j == 0 || i == 0 && j == align.length - 1 || i == align.length - 1 && j == 0;
                    if (!corner) {
                        for (int dy = -2; dy <= 2; dy++) {
                            for (int dx = -2; dx <= 2; dx++) set(align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                        }
                    }
                }
            }
            formatBits();
            if (version >= 7) versionBits();
            int i = 0;
            for (int right = size - 1; right >= 1; right -= 2) {
                if (right == 6) right = 5;
                for (int vert = 0; vert < size; vert++) {
                    for (int j = 0; j < 2; j++) {
                        int x = right - j;
                        int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                        if (!function[y][x]) {
                            boolean bit = i < codewords.length * 8 && ((codewords[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
                            // Every data module gets mask 0 (flipped where x + y is even). The QR
                            // standard has the encoder try all eight masks and keep the one with
                            // the lowest penalty score, but a symbol with any mask still decodes,
                            // because the format bits written by formatBits name the mask.
                            dark[y][x] = bit ^ ((x + y) % 2 == 0);
                            i++;
                        }
                    }
                }
            }
            return dark;
        }

        void finder(int x, int y) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    if (x + dx >= 0 && x + dx < size && y + dy >= 0 && y + dy < size) set(x + dx, y + dy, dist != 2 && dist != 4);
                }
            }
        }

        int[] alignment() {
            if (version == 1) return new int[0];
            int count = version / 7 + 2;
            int step = (version * 4 + count * 2 + 1) / (count * 2 - 2) * 2;
            int[] result = new int[count];
            result[0] = 6;
            for (int i = count - 1, pos = size - 7; i >= 1; i--, pos -= step) result[i] = pos;
            return result;
        }

        /** Level L (format value 1) with mask 0. */
        void formatBits() {
            int data = 1 << 3;
            int rem = data;
            for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            int bits = (data << 10 | rem) ^ 0x5412;
            for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
            set(8, 7, bit(bits, 6));
            set(8, 8, bit(bits, 7));
            set(7, 8, bit(bits, 8));
            for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
            for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(bits, i));
            for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(bits, i));
            set(8, size - 8, true);
        }

        void versionBits() {
            int rem = version;
            for (int i = 0; i < 12; i++) rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                int a = size - 11 + i % 3;
                int b = i / 3;
                set(a, b, bit(bits, i));
                set(b, a, bit(bits, i));
            }
        }

        static boolean bit(int x, int i) {
            return ((x >>> i) & 1) != 0;
        }
    }
}
