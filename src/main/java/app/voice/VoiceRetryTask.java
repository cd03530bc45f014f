/*
 * Replays cached PCM audio for one session by cutting it into fixed-size slices and putting each
 * slice on a shared blocking queue as an upload packet. retry walks config.count full slices of
 * config.size samples. Then, if config.finished is set, it sends one trailing packet of
 * config.offset samples marked with flag 1. Setting canceled stops the run before the next slice.
 */
package app.voice;

import app.http.task.VoiceUploader;

import app.voice2.VoiceCache;

import com.amap.api.col._3l.r0_2;

import java.util.concurrent.BlockingQueue;

import xc.b_2;
import xc.c_2;

public class VoiceRetryTask{
    public final String sessionId;
    public final BlockingQueue<VoiceUploader.UploadPacket> queue;
    public final b_2 log = c_2.d(VoiceRetryTask.class);
    public final VoiceCache.SliceInfo config;
    public final short[] pcmData;
    public int frameCount;
    public int frameIndex;
    public boolean canceled;

    public VoiceRetryTask(String sessionId, int startFrameIndex, short[] pcmData, VoiceCache.SliceInfo config,
                          BlockingQueue<VoiceUploader.UploadPacket> queue) {
        this.sessionId = sessionId;
        this.pcmData = pcmData;
        this.config = config;
        this.queue = queue;
        this.canceled = false;
        this.frameIndex = startFrameIndex;
        this.frameCount = config.count;
    }

    public void retry() {
        log.c(" start retry voice flow.");
        int seq = config.count;
        int sampleLength =config.size;
        int remainLength = config.offset;
        boolean isRemainLast = config.finished;
        short seg[];
        int i = 0;
        log.c("seq = "+ seq +", isCanceled="+canceled);
        // queue every full slice; empty payloads are skipped
        while (i<seq && !canceled) {
            seg = new short[sampleLength];
            // Slice i starts at sample i * size, so pcmData needs at least count * size samples,
            // plus offset more when finished is set, or arraycopy throws. Example: count 3 and
            // size 320 read samples 0 to 959, then a tail of offset 100 from 960 goes out with
            // index 3.
            System.arraycopy(pcmData, i * sampleLength, seg, 0, sampleLength);
            r0_2 raw = new r0_2(seg);
            try {
                // Full slices carry flag 0, and their indices start at 0 whatever startFrameIndex
                // was.
                VoiceUploader.UploadPacket p = new  VoiceUploader.UploadPacket(sessionId, i, 0, raw);
                p.getPayload();
                if (p.getPayload().length != 0) {
                    // put blocks while the queue is full. If interrupted, the run stops and the
                    // thread's interrupt status is kept.
                    queue.put(p);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
            ++i;
        }
        // trailing samples that do not fill a whole slice go out as the last packet
        if (isRemainLast && !canceled) {
            seg = new short[remainLength];
            System.arraycopy(pcmData, i * sampleLength, seg, 0, remainLength);
            r0_2 raw = new r0_2(seg);
            try {
                VoiceUploader.UploadPacket p = new  VoiceUploader.UploadPacket(sessionId, i, 1, raw);
                // The tail is queued without the empty-payload check; if the thread is
                // interrupted, its interrupt status is restored and retry ends normally.
                queue.put(p);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
    }

}
