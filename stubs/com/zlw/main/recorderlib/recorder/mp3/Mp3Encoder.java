/*
 * Stand-in for zlw RecordManager's native LAME encoder (com.zlw.main:recorderlib, not served):
 * encodes 16-bit mono PCM to MP3 with jump3r (de.sciss:jump3r, a Java port of LAME), through its
 * low-level API, which unlike jump3r's LameEncoder needs no javax.sound (absent on Android).
 */
package com.zlw.main.recorderlib.recorder.mp3;

import de.sciss.jump3r.mp3.BitStream;
import de.sciss.jump3r.mp3.GainAnalysis;
import de.sciss.jump3r.mp3.GetAudio;
import de.sciss.jump3r.mp3.ID3Tag;
import de.sciss.jump3r.mp3.Lame;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.MPEGMode;
import de.sciss.jump3r.mp3.Parse;
import de.sciss.jump3r.mp3.Presets;
import de.sciss.jump3r.mp3.Quantize;
import de.sciss.jump3r.mp3.QuantizePVT;
import de.sciss.jump3r.mp3.Reservoir;
import de.sciss.jump3r.mp3.Takehiro;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mp3.Version;
import de.sciss.jump3r.mpg.Common;
import de.sciss.jump3r.mpg.Interface;
import de.sciss.jump3r.mpg.MPGLib;

import java.util.Arrays;

public class Mp3Encoder {
    private final Lame lame = new Lame();
    private final LameGlobalFlags flags;
    private byte[] out = new byte[8192];

    public Mp3Encoder(int sampleRate, int bitRateKbps) {
        // jump3r's modules are wired by hand, as its LameEncoder does.
        GetAudio gaud = new GetAudio();
        GainAnalysis ga = new GainAnalysis();
        BitStream bs = new BitStream();
        Presets p = new Presets();
        QuantizePVT qupvt = new QuantizePVT();
        Quantize qu = new Quantize();
        VBRTag vbr = new VBRTag();
        Version ver = new Version();
        ID3Tag id3 = new ID3Tag();
        Reservoir rv = new Reservoir();
        Takehiro tak = new Takehiro();
        Parse parse = new Parse();
        MPGLib mpg = new MPGLib();
        Interface intf = new Interface();
        Common common = new Common();
        lame.setModules(ga, bs, p, qupvt, qu, vbr, ver, id3, mpg);
        bs.setModules(ga, mpg, ver, vbr);
        id3.setModules(bs, ver);
        p.setModules(lame);
        qu.setModules(bs, rv, qupvt, tak);
        qupvt.setModules(tak, rv, lame.enc.psy);
        rv.setModules(bs);
        tak.setModules(qupvt);
        vbr.setModules(lame, bs, ver);
        gaud.setModules(parse, mpg);
        parse.setModules(ver, id3, p);
        mpg.setModules(intf, common);
        intf.setModules(vbr, common);

        flags = lame.lame_init();
        flags.num_channels = 1;
        flags.in_samplerate = sampleRate;
        flags.mode = MPEGMode.MONO;
        flags.brate = bitRateKbps;
        flags.bWriteVbrTag = false;
        id3.id3tag_init(flags);
        flags.write_id3tag_automatic = false;
        if (lame.lame_init_params(flags) < 0) {
            throw new IllegalArgumentException("mp3 encoder: unsupported sample rate " + sampleRate);
        }
    }

    /** Encodes len bytes of 16-bit little-endian PCM; returns the MP3 bytes ready so far. */
    public byte[] encode(byte[] pcm, int len) {
        int n = len / 2;
        int[] samples = new int[n];
        for (int i = 0; i < n; i++) {
            samples[i] = ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8)) << 16;
        }
        int size = n * 5 / 4 + 7200;
        if (out.length < size) {
            out = new byte[size];
        }
        int written = lame.lame_encode_buffer_int(flags, samples, samples, n, out, 0, out.length);
        return Arrays.copyOf(out, Math.max(written, 0));
    }

    /** Encodes what is left and frees the encoder. */
    public byte[] flush() {
        int written = lame.lame_encode_flush(flags, out, 0, out.length);
        lame.lame_close(flags);
        return Arrays.copyOf(out, Math.max(written, 0));
    }
}
