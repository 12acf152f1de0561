// Stand-in API server: a failure answer (code other than 1) with the server's message.
package stubserver;

public class ApiError extends Exception {
    public final int code;
    public final Object data;

    public ApiError(int code, String msg) {
        this(code, msg, null);
    }

    public ApiError(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
