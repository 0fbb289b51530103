/*
 * Obtains an access token from a fixed token endpoint and uses it to call other endpoints with a
 * form-encoded GET or POST. getToken sends the app id, the lifetime in seconds and the app secret
 * encrypted with the server public key, and returns the JSON "token" field only when "code" is 0.
 * doRequest fetches a fresh token before each call and also sends the encrypted user id. Both
 * methods return the string "error" instead of throwing, so callers must compare against that
 * value.
 */
package dalriro.tank.com.jhyd5.utils;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.net.URLEncoder;
import java.util.Map;

/*
 * 用于请求OA接口的工具类
 */
public class FWtokenUtils {
	private static final String TOKEN_URL = "http://oa.example:8078/api/ec/dev/auth/applytoken";
	/**
	 * Default token lifetime in seconds: 1800 s is 30 minutes.
	 */
	private static final int timeout = 1800;

    /**
     * 默认30分钟过期 1800秒
     * token值置于header的token字段
     */
	public static String getToken(){
		return getToken(timeout);
	}

    /**
     * token有效期为times秒，同时作为请求超时时长
     * token用于接口调用http头中输入token
     *
     */
	public static String getToken(int times){
		try{
			// appId
			String appid="YOUR_APP_ID";
			// appsecret
			String appsecret="YOUR_APP_SECRET";
			// 服务器公钥
			String serverkey="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwC3briFnTGdS6ZYB"+
					"/v7IG5qpX7MoRQmmjaDDBI075n0p71oJxN1v1WYQdT+mkjT5g+j9nMf98dwP"+
					"OCvj6uyWcUgzVtQzjMFrxSF7rohZ9zhg1+HYlyoQcM+JUUg0CW4oKxu31qmS"+
					"rhI+6jXH/EBzNngu3YGDu8D88TslFhNmYGthmkOMd8iIPUdUl2P9ksuXA67s"+
					"w7/qnvv0ZUeNR534Z9OwcCazBZHlvn2pEMba1NloJtitJ1e3bNjbq+WhWcZ7"+
					"mIx7b+g1RMYSpBDsPuFB0Zg3i2NcDwnEYB/zny1r6R3xWMvTRRZdgsX45CQB"+
					"4pSoPxoWQ14gMtOzN68YGhEPJwIDAQAB";
			// The secret leaves only in RSA-encrypted form, and that ciphertext becomes the
			// "secret" header.
			String secretparam = RSAUtils.encrypt(appsecret,serverkey);

			String url=TOKEN_URL;
			// times is used twice, as the "time" header in seconds and as the timeout in
			// milliseconds; for example, 1800 gives a 1,800,000 ms timeout.
			HttpResponse response = HttpRequest.post(url)
					.header("appid",appid)
					.header("time",String.valueOf(times))
					.header("secret",secretparam)
					.timeout(times*1000)//改变所有超时，单位毫秒
					.execute();
			String resultinfo = response.body();

			JSONObject json = JSONUtil.parseObj(resultinfo);
			// If "code" is absent, unboxing the null Integer throws, and the catch below turns
			// that into "error".
			int resultCode = json.getInt("code");
			if(resultCode==0){
				return json.getStr("token");
			}else {
				return "error";
			}
		}catch (Exception ex){
			// Network, parse and encryption failures all end here and fall through to "error".
			ex.printStackTrace();
		}
		return "error";
	}

    /**
     * 用于请求OA接口
     *
     */
	public static String doRequest(String userid, String url, String httpmethod, Map<String,String> param){
		// 发起请求
		try{
			// appId
			String appid="YOUR_APP_ID";
			// 服务器公钥
			String serverkey="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwC3briFnTGdS6ZYB"+
					"/v7IG5qpX7MoRQmmjaDDBI075n0p71oJxN1v1WYQdT+mkjT5g+j9nMf98dwP"+
					"OCvj6uyWcUgzVtQzjMFrxSF7rohZ9zhg1+HYlyoQcM+JUUg0CW4oKxu31qmS"+
					"rhI+6jXH/EBzNngu3YGDu8D88TslFhNmYGthmkOMd8iIPUdUl2P9ksuXA67s"+
					"w7/qnvv0ZUeNR534Z9OwcCazBZHlvn2pEMba1NloJtitJ1e3bNjbq+WhWcZ7"+
					"mIx7b+g1RMYSpBDsPuFB0Zg3i2NcDwnEYB/zny1r6R3xWMvTRRZdgsX45CQB"+
					"4pSoPxoWQ14gMtOzN68YGhEPJwIDAQAB";


			// This local value is in milliseconds and is separate from the seconds-based field of
			// the same name: 1800*1000 = 1,800,000 ms, or 30 minutes.
			int timeout = 1800*1000;//改变所有超时时长，单位毫秒

			//如果获得token失败，直接终止，返回"error"
			String token = FWtokenUtils.getToken();
			// No token is cached, so each call makes two HTTP round trips.
			if("error".equals(token)){return "error";}

			// 请求参数的key明文
			// 请求参数的value需要根据key转换。
			// userid需用服务器公钥加密后放入http header
			String userkey = userid;
			// The user id is encrypted with the same server key on every call.
			String keyparam = RSAUtils.encrypt(userkey,serverkey);

			// POST
			if("POST".equalsIgnoreCase(httpmethod)){
				HttpRequest request = HttpRequest.post(url).header("token",token)
						.header("appid",appid)
						.header("userid",keyparam)
						.header("Content-Length","0")
						.header("Content-Type","application/x-www-form-urlencoded; charset=utf-8");

				//如果请求有form参数则并入，无则不动
				if(param!=null && !param.isEmpty()){
					// Keys and values are URL-encoded as UTF-8 and joined with "=" and "&". Map
					// iteration order decides parameter order.
					StringBuilder sb = new StringBuilder();
					for(Map.Entry<String, String> entry : param.entrySet()){
						// The separator is added only before the second and later entries. For
						// example, {a=1, b=x y} becomes "a=1&b=x+y", and a null key or value is
						// sent as "null".
						if(sb.length()>0){
							sb.append("&");
						}
						sb.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"));
						sb.append("=");
						sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
					}
					request.body(sb.toString());
				}

				HttpResponse response = request
						.timeout(timeout)//改变所有超时，单位毫秒
						.execute();

				return response.body();

			}
			// GET
			else if("GET".equalsIgnoreCase(httpmethod)){
				// Uses the same headers and body encoding as the POST branch; only the HTTP verb
				// differs.
				HttpRequest request = HttpRequest.get(url).header("token",token)
						.header("appid",appid)
						.header("userid",keyparam)
						.header("Content-Length","0")
						.header("Content-Type","application/x-www-form-urlencoded; charset=utf-8");

				//如果请求有form参数则并入，无则不动
				if(param!=null && !param.isEmpty()){
					StringBuilder sb = new StringBuilder();
					for(Map.Entry<String, String> entry : param.entrySet()){
						if(sb.length()>0){
							sb.append("&");
						}
						sb.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"));
						sb.append("=");
						sb.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
					}
					request.body(sb.toString());
				}

				HttpResponse response = request
						.timeout(timeout)//改变所有超时，单位毫秒
						.execute();

				return response.body();
			}
		}
		catch (Exception ex){
			ex.printStackTrace();
		}
		// Reached on an exception, or when httpmethod is neither GET nor POST (including null).
		return "error";
	}
}
