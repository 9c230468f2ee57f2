// Stand-in for the media host of the app's backend: the video files that BackendServer hands out,
// made here rather than stored. The picture is a plain grey H.264 (Baseline) video, one frame a
// second with a key frame every ten seconds, no sound; it is served as an MP4 file (progressive
// download) or as an HLS stream of MPEG-TS segments (a VOD playlist, or a live one whose window
// moves with the clock).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

final class Media {
    /** Seconds between key frames; also the length of an HLS segment. */
    static final int GOP = 10;

    private Media() { }

    /** An MP4 file of w x h pixels lasting secs seconds. */
    static byte[] mp4(int w, int h, int secs) {
        int n = Math.max(1, secs), keys = (n + GOP - 1) / GOP;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int[] sizes = new int[n + 3], sync = new int[keys + 2];
        sizes[2] = n; // stsz: version and flags, sample_size 0, count, then the sizes; stss: version and flags, count, key frames
        sync[1] = keys;
        for (int i = 0; i < n; i++) {
            byte[] f = frame(w, h, i % GOP);
            data.write(f.length >> 24);
            data.write(f.length >> 16);
            data.write(f.length >> 8);
            data.write(f.length);
            data.write(f, 0, f.length);
            sizes[i + 3] = f.length + 4;
            if (i % GOP == 0) sync[2 + i / GOP] = i + 1;
        }
        byte[] sps = sps(w, h), pps = pps(), ftyp = box("ftyp", ascii("isom"), ints(512), ascii("isomiso2avc1mp41"));
        ByteBuffer entry = ByteBuffer.allocate(78 + 19 + sps.length + pps.length);
        entry.putInt(0).putShort((short) 0).putShort((short) 1).put(new byte[16]).putShort((short) w).putShort((short) h)
                .putInt(0x00480000).putInt(0x00480000).putInt(0).putShort((short) 1).put(new byte[32]).putShort((short) 0x18).putShort((short) -1);
        entry.putInt(19 + sps.length + pps.length).put(ascii("avcC")).put(new byte[]{1, sps[1], sps[2], sps[3], (byte) 0xFF, (byte) 0xE1})
                .putShort((short) sps.length).put(sps).put((byte) 1).putShort((short) pps.length).put(pps);
        int ms = n * 1000;
        byte[] moov = null;
        for (int offset = 0, pass = 0; pass < 2; pass++, offset = ftyp.length + moov.length + 8) {
            byte[] stbl = box("stbl", box("stsd", ints(0, 1), box("avc1", entry.array())), box("stts", ints(0, 1, n, 1000)),
                    box("stss", ints(sync)), box("stsc", ints(0, 1, 1, n, 1)), box("stsz", ints(sizes)), box("stco", ints(0, 1, offset)));
            byte[] minf = box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
            byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, ms, 0x55C40000)),
                    box("hdlr", ints(0, 0), ascii("vide"), ints(0, 0, 0), ascii("Video\0")), minf);
            int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
            moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000, 0x1000000, 0, 0), ints(matrix), ints(0, 0, 0, 0, 0, 0, 2)),
                    box("trak", box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0, 0, 0), ints(matrix), ints(w << 16, h << 16)), mdia));
        }
        return cat(ftyp, moov, box("mdat", data.toByteArray()));
    }

    /** An HLS media playlist of the segments NAME-K.ts: all of them (VOD), or the last three up to now (live). */
    static String playlist(String name, int secs, boolean live) {
        long first = live ? System.currentTimeMillis() / 1000 / GOP - 2 : 0, count = live ? 3 : (Math.max(1, secs) + GOP - 1) / GOP;
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + GOP + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
        if (!live) m.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (long k = first; k < first + count; k++) {
            m.append("#EXTINF:").append(live ? GOP : Math.min(GOP, Math.max(1, secs) - k * GOP)).append(".0,\n").append(name).append('-').append(k).append(".ts\n");
        }
        return live ? m.toString() : m.append("#EXT-X-ENDLIST\n").toString();
    }

    /** Segment K of a stream (frames from K x GOP seconds on), as MPEG-TS: PAT, PMT, then one PES of H.264 a frame. */
    static byte[] segment(int w, int h, long k, int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] cc = new int[3];
        ts(out, 0, psi(new byte[]{0, (byte) 0xB0, 13, 0, 1, (byte) 0xC1, 0, 0, 0, 1, (byte) 0xF0, 0}), -1, cc, 0);
        ts(out, 0x1000, psi(new byte[]{2, (byte) 0xB0, 18, 0, 1, (byte) 0xC1, 0, 0, (byte) 0xE1, 0, (byte) 0xF0, 0, 0x1B, (byte) 0xE1, 0, (byte) 0xF0, 0}), -1, cc, 1);
        byte[] start = {0, 0, 0, 1};
        for (int i = 0; i < frames; i++) {
            long pts = ((k * GOP + i + 1) * 90000L) & 0x1FFFFFFFFL;
            byte[] pes = {0, 0, 1, (byte) 0xE0, 0, 0, (byte) 0x80, (byte) 0x80, 5, (byte) (0x21 | pts >> 29 & 0x0E), (byte) (pts >> 22),
                    (byte) (pts >> 14 | 1), (byte) (pts >> 7), (byte) (pts << 1 | 1), 0, 0, 0, 1, 9, (byte) 0xF0};
            byte[] f = frame(w, h, i);
            ts(out, 0x100, i == 0 ? cat(pes, start, sps(w, h), start, pps(), start, f) : cat(pes, start, f), (pts - 9000) & 0x1FFFFFFFFL, cc, 2);
        }
        return out.toByteArray();
    }

    /** A section after its pointer field, with its CRC (MPEG-2 CRC-32) appended. */
    private static byte[] psi(byte[] section) {
        int c = -1;
        for (byte b : section) {
            c ^= (b & 0xFF) << 24;
            for (int j = 0; j < 8; j++) c = c < 0 ? c << 1 ^ 0x04C11DB7 : c << 1;
        }
        return cat(new byte[]{0}, section, ints(c));
    }

    /** Cuts a payload into 188-byte transport packets; the first carries the PCR when pcr >= 0; the last is padded. */
    private static void ts(ByteArrayOutputStream out, int pid, byte[] payload, long pcr, int[] cc, int counter) {
        for (int at = 0; at < payload.length; ) {
            boolean first = at == 0, clock = first && pcr >= 0;
            int field = clock ? 8 : 0, take = Math.min(184 - field, payload.length - at), pad = 184 - field - take;
            field += pad;
            out.write(0x47);
            out.write((first ? 0x40 : 0) | pid >> 8);
            out.write(pid);
            out.write((field > 0 ? 0x30 : 0x10) | cc[counter]++ & 15);
            if (field > 0) out.write(field - 1);
            if (field > 1) out.write(clock ? 0x10 : 0);
            if (clock) out.write(new byte[]{(byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1), (byte) (pcr << 7 | 0x7E), 0}, 0, 6);
            for (int s = (clock ? 8 : 2); s < field; s++) out.write(0xFF);
            out.write(payload, at, take);
            at += take;
        }
    }

    // ---- H.264: parameter sets and frames of a grey picture

    private static byte[] sps(int w, int h) {
        int mw = (w + 15) / 16, mh = (h + 15) / 16;
        boolean crop = mw * 16 != w || mh * 16 != h;
        Bits b = new Bits().u(8, 66).u(8, 0xC0).u(8, 30).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(mw - 1).ue(mh - 1).u(1, 1).u(1, 1).u(1, crop ? 1 : 0);
        if (crop) b.ue(0).ue((mw * 16 - w) / 2).ue(0).ue((mh * 16 - h) / 2);
        return b.u(1, 0).nal(0x67);
    }

    private static byte[] pps() {
        return new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0).nal(0x68);
    }

    /** Frame i of a group: 0 is a key frame (IDR) of flat macroblocks (16x16 DC prediction, no residual); the others skip every macroblock. */
    private static byte[] frame(int w, int h, int i) {
        int mbs = ((w + 15) / 16) * ((h + 15) / 16);
        if (i > 0) return new Bits().ue(0).ue(5).ue(0).u(4, i).u(1, 0).u(1, 0).u(1, 0).se(0).ue(1).ue(mbs).nal(0x41);
        Bits b = new Bits().ue(0).ue(7).ue(0).u(4, 0).ue(0).u(1, 0).u(1, 0).se(0).ue(1);
        for (int m = 0; m < mbs; m++) b.ue(3).ue(0).se(0).u(1, 1);
        return b.nal(0x65);
    }

    /** An RBSP written bit by bit, closed into a NAL unit (stop bit, emulation prevention). */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur, n;

        Bits u(int bits, long v) {
            for (int i = bits - 1; i >= 0; i--) {
                cur = cur << 1 | (int) (v >> i & 1);
                if (++n == 8) { out.write(cur); cur = n = 0; }
            }
            return this;
        }

        Bits ue(int v) {
            int len = 64 - Long.numberOfLeadingZeros(v + 1L);
            return u(len - 1, 0).u(len, v + 1L);
        }

        Bits se(int v) { return ue(v <= 0 ? -2 * v : 2 * v - 1); }

        byte[] nal(int header) {
            u(1, 1);
            while (n != 0) u(1, 0);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            o.write(header);
            int zeros = 0;
            for (byte b : out.toByteArray()) {
                if (zeros >= 2 && (b & 0xFF) <= 3) { o.write(3); zeros = 0; }
                o.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return o.toByteArray();
        }
    }

    // ---- bytes

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(ints(body.length + 8), ascii(type), body);
    }

    private static byte[] ints(int... v) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 4);
        for (int x : v) b.putInt(x);
        return b.array();
    }

    private static byte[] ascii(String s) { return s.getBytes(StandardCharsets.ISO_8859_1); }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.write(p, 0, p.length);
        return o.toByteArray();
    }
}
