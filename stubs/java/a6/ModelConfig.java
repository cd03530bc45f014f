// Stand-in for the Tencent Cloud speech SDK's engine model setting (the SDK is not served).
package a6;

public class ModelConfig {
    public final String engineModelType;
    public final int first;
    public final int second;

    public ModelConfig(String engineModelType, int first, int second) {
        this.engineModelType = engineModelType;
        this.first = first;
        this.second = second;
    }
}
