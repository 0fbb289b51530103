/*
 * Enumerates three response statuses, each pairing an integer code with a Chinese message;
 * getCode/code and getMessage/message return the same values, and the int constructor keeps the
 * code non-null.
 */
package dalriro.tank.com.jhyd5.common;

public enum ResultCode {
    //系统使用的状态码
    HTTP_SUCCESS(200, "请求成功！"),
    HTTP_NODATA(300, "查询不到数据！"),
    HTTP_FAIL(500, "请求失败！");


    private final Integer code;
    private final String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer code() {
        return code;
    }

    public String message() {
        return message;
    }


}
