/*
 * Stand-in for the app's back-end servers: the OA (泛微) workflow requests of the store bills — the OA person of
 * an ERP user, a store's OA department, the reviewers one may pick, a workflow's chart address and the chart
 * page itself, creating a workflow request (kept in memory; the chart page lists the requests of its
 * workflow), and the OA's own token and request look-up on :8078 (hutool HttpRequest).
 * The bill and goods look-ups of these screens send only an AES-encrypted "str" (their key is scrubbed in the
 * sources, so they are never sent) and are not answered here.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkflowArea implements StubServer.Area {

    /** Where this stand-in shows a workflow's chart (on the OA host). */
    static final String CHART_PAGE = "http://oa.example:8078/workflow/chart";

    @Override
    public void register(StubServer s) {
        Data d = s.data();
        List<JSONObject> requests = d.list("oarequests");
        Set<String> oaTokens = new HashSet<>();

        StubServer.Handler person = r -> {
            JSONObject p = d.find("oapersons", "userid", r.p("userid"));
            return p == null ? Res.common(500, "OA系统中没有该人员信息", null) : Res.commonOk(hrm(p));
        };
        s.on(10186, "/jhyd/workflow/getFWPersonInfo", person);
        s.on(9186, "/app/api/workflow/getPersonInfo", person);
        s.on(9186, "/app/api/workflow/getDepartmentInfo", r -> {
            JSONObject dep = d.find("oadepartments", "mktid", r.p("mktid"));
            return dep == null ? Res.common(500, "OA系统中没有该门店的部门", null) : Res.commonOk(dep);
        });
        s.on(10186, "/jhyd/workflow/getGWReviewersByUserid", r -> {
            JSONObject me = d.find("oapersons", "userid", r.p("userid"));
            if (me == null) {
                return Res.common(500, "OA系统中没有该人员信息", null);
            }
            JSONArray list = new JSONArray();
            for (Object o : d.arr("oapersons")) {
                JSONObject p = (JSONObject) o;
                if (p.getBooleanValue("reviewer") && p != me) {
                    JSONObject g = new JSONObject(true);
                    g.put("id", p.getString("id"));
                    g.put("loginid", p.getString("loginid"));
                    g.put("lastname", p.getString("lastname"));
                    list.add(g);
                }
            }
            return Res.commonOk(list);
        });
        s.on(10186, "/jhyd/workflow/getWorkflowChartById", r -> {
            JSONObject wf = d.find("oaworkflows", "id", r.p("workflowid"));
            if (d.find("oapersons", "userid", r.p("userid")) == null) {
                return Res.json(answer("NO_PERMISSION", null, "没有查看该流程的权限"));
            }
            if (wf == null) {
                return Res.json(answer("FAIL", null, "流程不存在"));
            }
            JSONObject data = new JSONObject(true);
            data.put("chartUrl", CHART_PAGE + "?workflowid=" + wf.getString("id"));
            return Res.json(answer("SUCCESS", data, null));
        });
        s.on(8078, "/workflow/chart", r -> {
            JSONObject wf = d.find("oaworkflows", "id", r.p("workflowid"));
            if (wf == null) {
                return Res.status(404, "流程不存在");
            }
            StringBuilder h = new StringBuilder("<html><meta charset=\"utf-8\"><body><h3>")
                    .append(wf.getString("name")).append("</h3><p>")
                    .append(String.join(" → ", wf.getJSONArray("nodes").toJavaList(String.class))).append("</p><table>");
            for (JSONObject q : requests) {
                if (q.getString("workflowid").equals(wf.getString("id"))) {
                    h.append("<tr><td>").append(q.get("requestid")).append("</td><td>").append(q.getString("requestName"))
                            .append("</td><td>").append(q.getString("creator")).append("</td><td>").append(q.getString("createdate"))
                            .append("</td><td>").append(q.getString("currentnode")).append("</td></tr>");
                }
            }
            return Res.bytes("text/html;charset=UTF-8", StubServer.utf8(h.append("</table></body></html>").toString()));
        });

        StubServer.Handler create = r -> {
            JSONObject p = d.find("oapersons", "userid", r.p("userid"));
            JSONObject wf = d.find("oaworkflows", "id", r.p("workflowId"));
            int rows = 0;
            try {
                for (Object t : JSON.parseArray(r.p("detailData"))) {
                    JSONArray records = ((JSONObject) t).getJSONArray("workflowRequestTableRecords");
                    rows += records == null ? 0 : records.size();
                }
                JSON.parseArray(r.p("mainData"));
            } catch (RuntimeException e) {
                return Res.json(answer("PARAM_ERROR", null, "表单数据格式错误"));
            }
            if (p == null) {
                return Res.json(answer("USER_ERROR", null, "OA系统中没有该人员信息"));
            }
            if (wf == null || rows == 0) {
                return Res.json(answer("PARAM_ERROR", null, wf == null ? "流程不存在" : "明细不能为空"));
            }
            JSONObject q = new JSONObject(true);
            q.put("requestid", d.next());
            q.put("workflowid", wf.getString("id"));
            q.put("requestName", r.p("requestName"));
            q.put("creator", p.getString("lastname"));
            q.put("createdate", d.today().toString());
            q.put("rows", rows);
            q.put("currentnode", wf.getJSONArray("nodes").getString(1));
            requests.add(q);
            JSONObject data = new JSONObject(true);
            data.put("requestid", q.get("requestid"));
            return Res.json(answer("SUCCESS", data, null));
        };
        s.on(10186, "/jhyd/workflow/doCreateRequest", create);
        s.on(9186, "/app/api/workflow/doCreateRequest", create);

        s.on(8078, "/api/ec/dev/auth/applytoken", r -> {
            JSONObject o = new JSONObject(true);
            if (r.header("appid") == null || r.header("secret") == null) {
                o.put("code", -1);
                o.put("msg", "缺少appid或secret");
            } else {
                String token = Long.toHexString(d.next()) + Integer.toHexString(r.header("appid").hashCode());
                oaTokens.add(token);
                o.put("code", 0);
                o.put("token", token);
            }
            return Res.json(o);
        });
        s.on(8078, "/api/workflow/paService/getWorkflowRequest", r -> {
            if (!oaTokens.contains(r.header("token"))) {
                return Res.json(answer("NO_PERMISSION", null, "token无效"));
            }
            for (JSONObject q : requests) {
                if (String.valueOf(q.get("requestid")).equals(r.p("requestid"))) {
                    return Res.json(answer("SUCCESS", q, null));
                }
            }
            return Res.json(answer("FAIL", null, "流程请求不存在"));
        });
    }

    /** The OA answer shape the callers read: {code, data, errMsg}. */
    private static JSONObject answer(String code, Object data, String errMsg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("data", data);
        o.put("errMsg", errMsg);
        return o;
    }

    /** An OA person as the app's HRMRESOURCE reads it. */
    private static JSONObject hrm(JSONObject p) {
        JSONObject h = new JSONObject(true);
        for (String k : new String[]{"id", "loginid", "lastname", "mobile", "departmentid", "subcompanyid1"}) {
            h.put(k, p.get(k));
        }
        return h;
    }
}
