/*
 * Stand-in for the app's back-end servers: the "mine" page (personal signature, password change after
 * login, head picture upload) and the pictures the server hands out under :9196/app/.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

public class MineArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        s.on(10186, "/api/app/user/appUpdateMySign", r -> {
            JSONObject u = d.tokenUser(r);
            if (u == null) {
                return Res.unauthorized();
            }
            if (r.p("sign").length() > 50) {
                return Res.ajax(500, "个性签名不能超过50个字");
            }
            u.put("userSign", r.p("sign"));
            return Res.ajax(200, "修改成功");
        });
        s.on(10186, "/api/app/user/appUpdatePwdafterlogin", r -> {
            JSONObject u = d.tokenUser(r);
            if (u == null) {
                return Res.unauthorized();
            }
            String pwd = r.p("newpwd");
            if (pwd.length() < 3) {
                return Res.ajax(500, "新密码不能少于3位");
            }
            if (pwd.equals(u.getString("password"))) {
                return Res.ajax(500, "新密码不能与旧密码相同");
            }
            u.put("password", pwd);
            return Res.ajax(200, "修改密码成功，下次请使用新密码登录");
        });
        s.on(9196, "/app/UpLoadUserHead", r -> {
            JSONObject u = d.user(r.p("userid"));
            byte[] file = r.files.get("file");
            if (u == null || file == null || file.length == 0) {
                return Res.text("error,上传失败");
            }
            String path = "head/" + r.fileNames.get("file");
            d.uploads.put(path, file);
            u.put("userHeadurl", path);
            return Res.text("success," + path);
        });
        s.on(9196, "/app/*", r -> {
            byte[] b = d.uploads.get(r.path.substring("/app/".length()));
            return b == null ? Res.status(404, "not found") : Res.bytes(type(r.path), b);
        });
    }

    static String type(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }
}
