// Stand-in for the Tencent Cloud speech SDK's recognition result (the SDK is not served):
// the text of one slice and whether voice was heard in it.
package voice;

public class VoiceResult {
    public String text;
    public boolean voiceActive;

    public VoiceResult(String text, boolean voiceActive) {
        this.text = text;
        this.voiceActive = voiceActive;
    }
}
