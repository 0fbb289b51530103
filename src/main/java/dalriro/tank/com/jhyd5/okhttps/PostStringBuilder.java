/*
 * Sends one String as the whole request body under the chosen media type. The default is plain
 * text in UTF-8, and mediaType() can replace it, for example with an application/json type.
 */
package dalriro.tank.com.jhyd5.okhttps;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** POST 一段文本（如 JSON）作为请求体。 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request buildRequest() {
        return requestBuilder().url(url).post(RequestBody.create(mediaType, content)).build();
    }
}
