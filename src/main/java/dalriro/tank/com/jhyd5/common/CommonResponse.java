/*
 * Generic response holder with an int code, a message and a typed data payload. isSuccess compares
 * the code with ResultCode.HTTP_SUCCESS.
 */
package dalriro.tank.com.jhyd5.common;

/** 接口通用返回 {code, message, data}，code 200 为成功。 */
public class CommonResponse<T> {
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        // A response whose code was never set keeps the int default of 0.
        return code == ResultCode.HTTP_SUCCESS.getCode();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
