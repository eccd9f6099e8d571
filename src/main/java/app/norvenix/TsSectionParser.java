/*
 * Serves two unrelated roles through one set of five Object fields, and the constructor used
 * decides which role works. Built with a TsProgramState, it reads MPEG transport stream program
 * map sections in consume. It walks each elementary-stream entry and its descriptors, picks one
 * payload reader per pid (or per stream type in HLS mode), then initialises and registers those
 * readers in the shared TsProgramState. It ends the track list once every expected section is
 * seen. Built with a speech callback, onResult waits for a token and then uploads an audio file
 * for short speech recognition.
 */
package app.norvenix;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.DvbSubtitleInfo;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.EsInfo;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import dialog.SelTimeDialogListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;

import packet.TsPacket;
import section.TsSection;

import stark.common.apis.baidu.BdAiSpeechCallback;
import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApi;

import stream.TsStreamInfo;

import ts.TsProgramState;

public final class TsSectionParser
        implements SectionPayloadReader, ResultCallback {
    /**
     * PMT role: 5-byte ParsableBitArray scratch used to read packed bit fields. Speech role: the
     * BdAiSpeechCallback that gets the result.
     */
    public final Object callback;
    /**
     * PMT role: SparseArray of readers chosen for one section, keyed by the same track keys as
     * pidIndexes. Speech role: the LifecycleOwner handed to BaseApi.handleObservable.
     */
    public final Object filters;
    /**
     * PMT role: SparseIntArray mapping each track key to the pid picked for it. Speech role: the
     * audio format string.
     */
    public final Object pidIndexes;
    /**
     * PMT role: the shared TsProgramState. Speech role: path of the audio file to upload.
     */
    public final Object input;
    /**
     * PMT role: the pid this section arrives on, whose entry is removed from pidFilters after
     * parsing. Speech role: the sample rate.
     */
    public final int pid;

    /**
     * Stores its five arguments in the shared fields in order. consume expects the types set by
     * the TsProgramState constructor, and onResult expects those set by the speech constructor.
     */
    public TsSectionParser(TsSection section, SelTimeDialogListener listener, byte[] data, TsStreamInfo[] streams, int index) {
        this.callback = section;
        this.filters = listener;
        this.pidIndexes = data;
        this.input = streams;
        this.pid = index;
    }

    /**
     * Nothing is prepared here. consume takes its timestamp adjuster and track output from the
     * shared TsProgramState instead.
     */
    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput,
                        TrackIdGenerator idGenerator) {
        // Do nothing.
    }

    /**
     * Parses one program map section, and the order of reads must follow the byte layout exactly.
     * Header fields come first, then program info is skipped, then the stream entries are looped,
     * then readers are registered, then track completion is settled.
     */
    @Override
    public void consume(ParsableByteArray sectionData) {
        int tableId = sectionData.readUnsignedByte();
        // Only table id 2 is handled; any other section is ignored without touching state.
        if (tableId != 2) {
            return;
        }
        TsProgramState tsProgramState = (TsProgramState) this.input;


        int streamMode = tsProgramState.mode;
        List<TimestampAdjuster> streams = tsProgramState.streams;

        TimestampAdjuster timestampAdjuster;
        // Single-PMT mode, HLS mode, or one remaining expected section all share the first
        // adjuster. Otherwise each program gets its own adjuster, appended to the shared list.
        if (streamMode == TsExtractor.MODE_SINGLE_PMT ||
                streamMode == TsExtractor.MODE_HLS ||
                tsProgramState.pendingCount == 1) {
            timestampAdjuster = streams.get(0);
        } else {
            // The new adjuster starts from the first adjuster's first sample timestamp, so all
            // programs are timed from the same origin.
            timestampAdjuster = new TimestampAdjuster(streams.get(0).getFirstSampleTimestampUs());
            streams.add(timestampAdjuster);
        }

        int secondByte = sectionData.readUnsignedByte();
        // The top bit of this byte must be set for the section to be parsed; otherwise consume
        // stops here.
        if ((secondByte & 0x80) == 0) {
            return;
        }
        // Skips the remaining length byte so the next read lands on the 16-bit program number.
        sectionData.skipBytes(1);
        int programId = sectionData.readUnsignedShort();

        // Skips three header bytes before the two 13-bit/12-bit packed fields.
        sectionData.skipBytes(3);
        ParsableBitArray scratch = (ParsableBitArray) this.callback;
        // The two bytes hold 3 unused bits then a 13-bit value. For example, 0xE1 0x00 gives
        // 0x0100 = 256 as pcrPid. setPosition(0) is needed because the scratch array is reused for
        // every packed read.
        sectionData.readBytes(scratch.data, 0, 2);
        scratch.setPosition(0);
        scratch.skipBits(3);
        tsProgramState.pcrPid = scratch.readBits(13);
        sectionData.readBytes(scratch.data, 0, 2);
        scratch.setPosition(0);
        scratch.skipBits(4);
        // The next two bytes hold 4 unused bits and a 12-bit length, and that many program-info
        // bytes are skipped.
        int programInfoLength = scratch.readBits(12);
        sectionData.skipBytes(programInfoLength);


        TsPayloadReader.Factory demuxer = tsProgramState.demuxer;

        // In HLS mode one ID3 reader is created once per TsProgramState and reused by later
        // sections. The factory may return null, which is stored as is.
        if (streamMode == TsExtractor.MODE_HLS &&
                tsProgramState.pidFilter == null) {
            TsPayloadReader metadataFilter = demuxer.createPayloadReader(TsExtractor.TS_STREAM_TYPE_ID3,
                    new EsInfo(TsExtractor.TS_STREAM_TYPE_ID3, null, null,
                            Util.EMPTY_BYTE_ARRAY));
            tsProgramState.pidFilter = metadataFilter;
            if (metadataFilter != null) {
                metadataFilter.init(timestampAdjuster, tsProgramState.payload,
                        new TrackIdGenerator(programId, TsExtractor.TS_STREAM_TYPE_ID3,
                                8192));
            }
        }

        SparseArray<TsPayloadReader> filters = (SparseArray<TsPayloadReader>) this.filters;
        // Both maps are scratch for this section only, so they are emptied before the entries are
        // collected.
        filters.clear();
        SparseIntArray pidIndexes = (SparseIntArray) this.pidIndexes;
        pidIndexes.clear();

        int left = sectionData.bytesLeft();
        SparseBooleanArray handledKeys = tsProgramState.handledKeys;

        // left counts the entry bytes not yet read. Each pass subtracts one entry's 5-byte header
        // plus its descriptor length.
        while (left > 0) {
            // Entry header layout is an 8-bit stream type, 3 unused bits, a 13-bit pid, 4 unused
            // bits and a 12-bit descriptor length.
            sectionData.readBytes(scratch.data, 0, 5);
            scratch.setPosition(0);

            int streamType = scratch.readBits(8);
            scratch.skipBits(3);

            int pid = scratch.readBits(13);
            scratch.skipBits(4);
            int esInfoLength = scratch.readBits(12);
            int descriptorStart = sectionData.getPosition();
            int descriptorEnd = descriptorStart + esInfoLength;

            // Derive the stream type and language from the descriptors.
            int descriptorTag = -1;
            ArrayList<DvbSubtitleInfo> info = null;
            String isoLanguage = null;
            // Each descriptor is a tag byte, a length byte and that many body bytes. The last
            // matching tag decides descriptorTag.
            while (sectionData.getPosition() < descriptorEnd) {
                int tag = sectionData.readUnsignedByte();
                int length = sectionData.readUnsignedByte();
                int nextDescriptorStart = sectionData.getPosition() + length;
                // A descriptor longer than the entry's remaining descriptor space ends the scan;
                // setPosition below still moves to the entry's end.
                if (nextDescriptorStart > descriptorEnd) {
                    break; // There's not enough room for the descriptor.
                }

                long formatIdentifier;
                // Tag 5 carries a 32-bit identifier that is compared with four fixed values, each
                // picking the stream type shown. An unmatched identifier leaves descriptorTag as
                // it was.
                if (tag == 5) {
                    formatIdentifier = sectionData.readUnsignedInt();
                    if (formatIdentifier == 1094921523L) {
                        descriptorTag = TsExtractor.TS_STREAM_TYPE_AC3;
                    } else if (formatIdentifier == 1161904947L) {
                        descriptorTag = TsExtractor.TS_STREAM_TYPE_E_AC3;
                    } else if (formatIdentifier == 1094921524L) {
                        descriptorTag = TsExtractor.TS_STREAM_TYPE_AC4;
                    } else if (formatIdentifier == 1212503619L) {
                        descriptorTag = TsExtractor.TS_STREAM_TYPE_H265;
                    }
                } else if (tag == 106) {
                    descriptorTag = TsExtractor.TS_STREAM_TYPE_AC3;
                } else if (tag == 122) {
                    descriptorTag = TsExtractor.TS_STREAM_TYPE_E_AC3;
                } else if (tag == 127) {
                    // Tag 127 sets AC4 only when its first body byte is 21.
                    if (sectionData.readUnsignedByte() == 21) {
                        descriptorTag = TsExtractor.TS_STREAM_TYPE_AC4;
                    }
                } else if (tag == 123) {
                    descriptorTag = TsExtractor.TS_STREAM_TYPE_DTS;
                } else if (tag == 10) {
                    // Reads three bytes as UTF-8 and trims them into the language string.
                    isoLanguage = sectionData.readString(3, StandardCharsets.UTF_8).trim();
                } else if (tag == 89) {
                    info = new ArrayList<>();
                    // Each repeated record here is 3 language bytes, one type byte and 4 more
                    // bytes, 8 in total.
                    while (sectionData.getPosition() < nextDescriptorStart) {
                        String language = sectionData
                                .readString(3, StandardCharsets.UTF_8)
                                .trim();
                        int subtitlingType = sectionData.readUnsignedByte();
                        byte[] initializationData = new byte[4];

                        sectionData.readBytes(initializationData, 0,
                                4);
                        DvbSubtitleInfo subtitleInfo =
                                new DvbSubtitleInfo(
                                        language, subtitlingType,
                                        initializationData);
                        info.add(subtitleInfo);
                    }
                    descriptorTag = TsExtractor.TS_STREAM_TYPE_DVBSUBS;
                } else if (tag == 111) {
                    descriptorTag = TsExtractor.TS_STREAM_TYPE_AIT;
                }

                // Skip unused bytes of current descriptor.
                sectionData.skipBytes(nextDescriptorStart - sectionData.getPosition());
            }
            // Jumps to the end of this entry's descriptors whatever the loop consumed, so the next
            // entry header is read at the right offset.
            sectionData.setPosition(descriptorEnd);

            // The raw descriptor bytes are copied out, so EsInfo does not depend on the section
            // buffer being reused.
            EsInfo esInfo = new EsInfo(descriptorTag, isoLanguage,
                    info, Arrays.copyOfRange(sectionData.getData(), descriptorStart, descriptorEnd));

            // For stream types 5 and 6, the type comes from the descriptors instead, and it is -1
            // when no descriptor matched.
            if (streamType == 6 || streamType == 5) {
                streamType = descriptorTag;
            }
            // Example: a descriptor length of 6 removes 11 bytes from left.
            left -= (esInfoLength + 5);


            // HLS keys readers by stream type, so one reader serves each type; other modes key by
            // pid.
            int trackKey = streamMode == TsExtractor.MODE_HLS ? streamType : pid;
            // Keys already handled by an earlier section are skipped, so a reader is never created
            // twice for one key.
            if (!handledKeys.get(trackKey)) {
                TsPayloadReader filter;
                boolean isMetaPidFilter = streamMode == TsExtractor.MODE_HLS
                        && streamType == TsExtractor.TS_STREAM_TYPE_ID3;
                // The HLS ID3 entry reuses the reader made above. Every other entry asks the
                // factory, which may return null.
                filter = isMetaPidFilter ? tsProgramState.pidFilter
                        : demuxer.createPayloadReader(streamType, esInfo);

                // In mode 2 only a lower PID replaces an existing filter.
                boolean replaceFilter = streamMode != TsExtractor.MODE_HLS
                        || (pid < pidIndexes.get(trackKey,
                        8192));
                // Example in HLS mode: the first pid 256 for a type is compared with the default
                // 8192. That default is above any 13-bit pid (at most 8191), so 256 is stored, and
                // a later pid 300 of that type is dropped. Outside HLS a repeated key is
                // overwritten by the later entry.
                if (replaceFilter) {
                    pidIndexes.put(trackKey, pid);
                    filters.put(trackKey, filter);
                }
            }
        }

        // Both sparse arrays always get puts with the same keys, so they hold the same sorted key
        // set and index i matches in each.
        int filterCount = pidIndexes.size();
        for (int i = 0; i < filterCount; i++) {
            int trackKey = pidIndexes.keyAt(i);
            int pid = pidIndexes.valueAt(i);
            handledKeys.put(trackKey, true);
            tsProgramState.seenPids.put(pid, true);

            TsPayloadReader pidFilter = filters.valueAt(i);
            if (pidFilter != null) {
                // The shared ID3 reader was already initialised when it was created, so it is not
                // initialised again.
                if (pidFilter != tsProgramState.pidFilter) {
                    pidFilter.init(timestampAdjuster, tsProgramState.payload,
                            new TrackIdGenerator(programId, trackKey,
                                    8192));
                }
                tsProgramState.pidFilters.put(pid, pidFilter);
            }
        }

        // HLS ends the track list once, on the first section parsed, and clears pendingCount.
        if (streamMode == TsExtractor.MODE_HLS) {
            if (!tsProgramState.finished) {
                tsProgramState.payload.endTracks();
                tsProgramState.pendingCount = 0;
                tsProgramState.finished = true;
            }
        } else {
            // Drops the reader for this section's own pid. pendingCount then drops to 0 in
            // single-PMT mode, or by one otherwise; for example, 3 becomes 2. Tracks end only when
            // it reaches 0.
            tsProgramState.pidFilters.remove(this.pid);
            tsProgramState.pendingCount = (streamMode == TsExtractor.MODE_SINGLE_PMT)
                    ? 0 : (tsProgramState.pendingCount - 1);
            if (tsProgramState.pendingCount == 0) {
                tsProgramState.payload.endTracks();
                tsProgramState.finished = true;
            }
        }

    }


    /**
     * Speech-role constructor. It reuses the fields: owner goes into filters, format into
     * pidIndexes, rate into pid and the file path into input.
     */
    public TsSectionParser(BdAiSpeechCallback speechCallback, LifecycleOwner owner, String audioFormat, int rate, String filePath) {
        this.callback = speechCallback;
        this.filters = owner;
        this.pidIndexes = audioFormat;
        this.pid = rate;
        this.input = filePath;
    }

    /**
     * data is the access token. An empty or null token is reported to the speech callback with the
     * original flag and message, and no request is sent.
     */
    @Override
    public void onResult(boolean success, String msg, Object data) {
        String token = (String) data;

        if (TextUtils.isEmpty(token)) {
            ((BdAiSpeechCallback) this.callback).onResult(success, msg, null);
        } else {
            LifecycleOwner owner = (LifecycleOwner) this.filters;
            String audioFormat = (String) this.pidIndexes;
            int rate = this.pid;
            String filePath = (String) this.input;
            BdAiSpeechCallback speechCallback = (BdAiSpeechCallback) this.callback;

            BdAiSpeechApi speechApi = BdAiSpeechApi.INSTANCE;
            // The format gets an "audio/" prefix only if that text appears nowhere in it. For
            // example, "wav" with rate 16000 becomes "audio/wav;rate=16000".
            if (audioFormat.indexOf("audio/") < 0) {
                audioFormat = "audio/" + audioFormat;
            }

            // The request cuid is the device id (a saved one first, else from the android id).
            String cuid = DeviceUtils.getUniqueDeviceId();
            // The body is built from the file with no media type, because the type travels in the
            // format argument instead.
            RequestBody audioBody = RequestBody.create(null, new File(filePath));
            String formatWithRate = audioFormat + ";rate=" + rate;
            // The request is tied to owner's lifecycle, and its result reaches speechCallback
            // through SpeechResultCallback.
            BaseApi.handleObservable(owner,
                    ((BdAiSpeechService) speechApi.getApiService()).shortSpeechRec(formatWithRate,
                            cuid, token, audioBody), new SpeechResultCallback(speechCallback));
        }
    }

    /**
     * PMT-role constructor. The 5-byte scratch covers the longest packed read, the 5-byte entry
     * header.
     */
    public TsSectionParser(TsProgramState tsProgramState, int pid) {
        this.input = tsProgramState;
        this.callback = new ParsableBitArray(new byte[5], 5);
        this.filters = new SparseArray<>();
        this.pidIndexes = new SparseIntArray();
        this.pid = pid;
    }
}
