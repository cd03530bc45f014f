/*
 * Keeps one VoiceSession per voiceId and forwards recorded audio to an upload queue. write stores
 * the latest samples and, when a listener is set, puts an UploadPacket with flag 0 on the
 * listener's task queue, counting the slices that get queued; complete marks the session finished
 * and queues a packet with flag 1. read copies from the session's ShortBuffer and getSliceInfo
 * takes a snapshot of the counters. The listener must be a TaskResponseHandler, because the
 * sessions cast it to one.
 */
package app.voice2;

import com.amap.api.col._3l.r0_2;

import app.http.task.OrderDetailListener;
import app.http.task.TaskResponseHandler;
import app.http.task.VoiceUploader;

import audio.AudioFlowListener;

import java.util.HashMap;
import java.util.Map;

import xc.b_2;
import xc.c_2;

public class VoiceCache {

    public AudioFlowListener listener;
    public final Map<String, VoiceSession> sessions;
    public final int sampleRate;
    public final int channels;
    public final b_2 log = c_2.d(VoiceCache.class);

    public VoiceCache(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.listener = null;
        this.sessions = new HashMap<>();
    }

    /**
     * Returns the session's slice count after the write, or -1 for an unknown id or a finished
     * session; the count rises only when sendSlice queued the packet, so a third queued slice
     * returns 3, while a rejected slice returns the unchanged count.
     */
    public int write(String voiceId, short[] data, int offset, int length) {
        VoiceSession voiceSession = sessions.get(voiceId);
        if (voiceSession != null) {
            synchronized (voiceSession) {
                boolean finished = voiceSession.finished;
                int i = -1;
                if (!finished) {
                    // The last written array is kept so that complete can send it in the final
                    // packet.
                    voiceSession.samples = data;
                    if (voiceSession.sendSlice(new r0_2(data)))
                        voiceSession.writeCount = 1 + voiceSession.writeCount;
                    i = voiceSession.writeCount;
                }
                return i;
            }
        } else {
            return -1;
        }
    }

    /**
     * Marks the session finished, so later write calls return -1, and queues a completion packet
     * built from the last written samples; an unknown id is ignored.
     */
    public void complete(String voiceId) {
        VoiceSession voiceSession = sessions.get(voiceId);
        if (voiceSession != null)
            synchronized (voiceSession) {
                voiceSession.finished = true;
                voiceSession.sendComplete(new r0_2(voiceSession.samples));
                return;
            }
    }

    /**
     * Returns a new array of length elements copied from offset, or null for an unknown id, a
     * negative offset or length, or a range past capacity, e.g. capacity 320, offset 300, length
     * 30 gives 330 > 320 and returns null.
     */
    public short[] read(String voiceId, int offset, int length) {
        VoiceSession session = sessions.get(voiceId);
        if (session != null) {
            short[] result = null;
            ShortBuffer shortBuffer = session.buffer;
            if (offset < 0) return result;
            if (length < 0) return result;
            if (length + offset > shortBuffer.capacity) return result;
            result = new short[length];
            if (shortBuffer.values == null)
                shortBuffer.values = new short[shortBuffer.capacity];
            System.arraycopy(shortBuffer.values, offset, result, 0, length);
            return result;
        } else {
            this.log.f("the audio flow is null..");
            return null;
        }
    }


    public SliceInfo getSliceInfo(String voiceId) {
        VoiceSession voiceSession = sessions.get(voiceId);
        if (null != voiceSession) {
            synchronized (voiceSession) {
                int i = voiceSession.writeCount;
                int frameSize = voiceSession.frameSize;
                // offset is 0 minus count times frameSize, so 3 slices of frameSize 160 give -480.
                SliceInfo sliceInfo = new SliceInfo(i, frameSize, 0 - i * frameSize, voiceSession.finished);
                return sliceInfo;
            }
        }
        return null;
    }

    public class SliceInfo {
        public final int count, size, offset;
        public final boolean finished;

        public SliceInfo(int ncount, int nsize, int noffset, boolean nfinished) {
            count = ncount;
            size = nsize;
            offset = noffset;
            finished = nfinished;
        }
    }


    public class VoiceSession {
        public final String voiceId;
        public final ShortBuffer buffer;
        public boolean finished;
        public int frameSize;
        public int writeCount;
        public short[] samples;

        public VoiceSession(String voiceId, int frameSize, int capacity) {
            this.voiceId = voiceId;
            this.buffer = new ShortBuffer(capacity);
            this.finished = false;
            this.frameSize = frameSize;
            this.writeCount = 0;
        }

        /**
         * Returns true only when a listener exists, its task state is not 7 and the packet's Speex
         * data is non-empty; the packet carries writeCount before it is incremented, and put may
         * block until the queue has room.
         */
        public final boolean sendSlice(r0_2 audioStream) {

            if (VoiceCache.this.listener != null) {

                String str = this.voiceId;

                int writeCount = this.writeCount;

                TaskResponseHandler taskResponseHandler = (TaskResponseHandler) VoiceCache.this.listener;

                VoiceUploader.UploadPacket audioMessage = new VoiceUploader.UploadPacket(str, writeCount, 0, audioStream);
                try {
                    if ((taskResponseHandler.task.state != 7) && (audioMessage.getSpeexData().length != 0)) {
                        taskResponseHandler.task.uploadQueue.put(audioMessage);
                        VoiceUploader.LOG.e("put a slice Complete Message voiceId=" + str);
                        return true;
                    }
                } catch (InterruptedException ex) {
                    VoiceUploader.LOG.f("the blocking queue is interrupted while waiting..");
                }
                // Reached whenever the packet was not queued: state 7, empty Speex data or an
                // interrupted put.
                VoiceUploader.LOG.f("audioRecognizeTaskState ====" +
                        OrderDetailListener.stateName(7) +
                        "----audioMessage.getSpeexData().length ===" + audioMessage.getSpeexData().length);
                return false;
            }
            return false;
        }

        /**
         * Queues the final packet unless the task state is 7; unlike sendSlice, it does not check
         * for empty Speex data and returns no result.
         */
        public final void sendComplete(r0_2 audioStream) {
            if (VoiceCache.this.listener != null) {
                String str = this.voiceId;
                int writeCount = this.writeCount;
                TaskResponseHandler taskResponseHandler = (TaskResponseHandler) VoiceCache.this.listener;
                b_2 logger = VoiceUploader.LOG;
                logger.e("handle on voice complete");
                VoiceUploader.UploadPacket audioMessage = new VoiceUploader.UploadPacket(str, writeCount, 1, audioStream);
                try {
                    VoiceUploader task = taskResponseHandler.task;
                    if (task.state != 7) {
                        task.uploadQueue.put(audioMessage);
                        logger.e("put a voiceComplete Message voiceId=" + str);
                    }
                } catch (InterruptedException ex) {
                    VoiceUploader.LOG.f("the blocking queue is interrupted while waiting..");
                }
            }
        }
    }


}
