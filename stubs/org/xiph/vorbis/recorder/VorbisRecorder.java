// Stand-in for the org.xiph.vorbis JNI recorder module, because it is not served.
package org.xiph.vorbis.recorder;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

/**
 * Records from the microphone into the given file with Android's MediaRecorder: Ogg/Opus on API 29+;
 * older devices have no Ogg encoder, so there the file holds MPEG-4/AAC under the name it was given.
 */
public class VorbisRecorder {

    private final File fileToSaveTo;
    private MediaRecorder mediaRecorder;

    /** recordingHandler gets no status messages: the app's handlers handle none. */
    public VorbisRecorder(File fileToSaveTo, Handler recordingHandler) {
        this.fileToSaveTo = fileToSaveTo;
    }

    /** quality is the Vorbis 0..1 scale; it is mapped onto a total encoder bit rate of 32-160 kbit/s. */
    public synchronized void start(long sampleRate, long numberOfChannels, float quality) {
        if (isRecording()) return;
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        if (Build.VERSION.SDK_INT >= 29) {
            recorder.setOutputFormat(MediaRecorder.OutputFormat.OGG);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.OPUS);
        } else {
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        recorder.setAudioSamplingRate((int) sampleRate);
        recorder.setAudioChannels((int) numberOfChannels);
        // A bit rate replaces the Vorbis quality setting here: quality 0.5 gives 32000 + 64000 =
        // 96000 bit/s.
        recorder.setAudioEncodingBitRate((int) (32000 + quality * 128000));
        recorder.setOutputFile(fileToSaveTo.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
            mediaRecorder = recorder;
        } catch (IOException | RuntimeException e) {
            recorder.release();
        }
    }

    public synchronized void stop() {
        if (mediaRecorder == null) return;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() leaves no valid data; the recorder is released either way.
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }

    public synchronized boolean isRecording() {
        return mediaRecorder != null;
    }

    public synchronized boolean isStopped() {
        return mediaRecorder == null;
    }
}
