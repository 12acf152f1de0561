// Stand-in API server: a failure answer (code other than 1) with the server's message.
package stubserver;

public class ApiError extends Exception {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
