/*
 * Wraps only the nested LocalAttachment data type, whose public fields have no accessors; status
 * starts as PENDING and uploadProgress starts at 0.
 */
package dalriro.tank.com.jhyd5.workflow.activity.bpal.fragment;

/**
 * 损溢单提交页；这里只有附件列表（AttachmentAdapterV2）用到的本地附件。
 */
public class bpalCommitFragment {

    /**
     * 一个附件：本地原图、缩略图，上传后的地址，上传状态与进度（0-100）。
     */
    public static class LocalAttachment {
        public String originalPath;
        public String thumbnailPath;
        public String fileUrl;
        public UploadStatus status = UploadStatus.PENDING;
        public int uploadProgress;

        public enum UploadStatus {
            PENDING, UPLOADING, SUCCESS, FAILED
        }
    }
}
