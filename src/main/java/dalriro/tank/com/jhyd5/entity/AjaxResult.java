package dalriro.tank.com.jhyd5.entity;

import java.util.HashMap;

/** 新接口的返回：键值表 {code, msg, data, token, …}，code 200 为成功。 */
public class AjaxResult extends HashMap<String, Object> {

    public boolean isSuccess() {
        Object code = get("code");
        // Compared as text, so 200 and "200" both pass but 200.0 does not.
        return code != null && "200".equals(code.toString());
    }
}
