/*
 * Uploads a log file to OSS using temporary STS credentials and endpoint details read from the
 * uploader parameters, reporting the outcome to the given listener and to the TLog monitor.
 * startUpload builds the client first, then checks the required parameters, then chooses between
 * uploading the original file and uploading the result of a helper applied into a temporary
 * directory. uploadFile performs one synchronous put and turns each kind of failure into an
 * onError call.
 */
package logupload;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.taobao.tao.log.TLogInitializer;
import com.taobao.tao.log.monitor.TLogStage;
import com.taobao.tao.log.upload.FileUploadListener;
import com.taobao.tao.log.upload.LogUploader;
import com.taobao.tao.log.upload.UploaderInfo;
import com.taobao.tao.log.upload.UploaderParam;

import java.io.File;
import java.util.Map;

import com.alibaba.sdk.android.oss.common.OSSLog;

public class OssLogUploader implements LogUploader {
    @Override
    public void startUpload(UploaderParam uploaderParam, String file, final FileUploadListener fileUploadListener) {

        String ossEndpoint;                 // oss 节点
        String ossSecurityToken = null;     // 临时授权Token
        String ossAccessKey = null;         // 临时授权AccessKey
        String ossSecretKey = null;         // 临时授权SecretKey
        String ossBucketName = null;        // 空间名称
        String ossObjectKey = null;         // object key

        Context context = uploaderParam.context;
        ossAccessKey = uploaderParam.params.get("ossAccessKey");
        ossSecretKey = uploaderParam.params.get("ossSecretKey");
        ossSecurityToken = uploaderParam.params.get("ossSecurityToken");
        ossEndpoint = uploaderParam.params.get("ossEndpoint");

        OSSClient ossClient;

        try {
            // 客户端配置
            ClientConfiguration conf = new ClientConfiguration();
            // Timeouts are in milliseconds, so connection and socket each allow 15 seconds; failed
            // requests are retried up to two more times.
            conf.setConnectionTimeout(15000);
            conf.setSocketTimeout(15000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSSLog.enableLog();

            // The credential values may still be null here; they are only checked after the client
            // has been built.
            OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(ossAccessKey, ossSecretKey, ossSecurityToken);
            // If client setup throws, the error goes to the monitor and the listener gets
            // onError.
            ossClient = new OSSClient(context, ossEndpoint, credential, conf);
        } catch (Exception e) {
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", e);
            fileUploadListener.onError("ossPutError", "empty", "oss client init failed: " + e.getMessage());
            return;
        }

        ossObjectKey = uploaderParam.params.get("ossObjectKey");
        ossBucketName = uploaderParam.params.get("ossBucketName");

        // Any missing key, bucket or credential stops the upload with an ossParmsNull error before
        // a request is made; the endpoint is not part of this check.
        if (ossObjectKey == null || ossBucketName == null || ossSecurityToken == null || ossSecretKey == null || ossAccessKey == null) {
            fileUploadListener.onError("ossParmsNull", "empty", "has oss param is null");
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", " file upload to oss failure : has oss param is null");
            return;
        }

        String logFilePathTmp = uploaderParam.logFilePathTmp;
        // An empty or null temporary path means the file is uploaded unchanged.
        if (TextUtils.isEmpty(logFilePathTmp)) {
            // 直接上传原始文件
            try {
                uploadFile(file, fileUploadListener, ossClient, ossBucketName, ossObjectKey);
            } catch (Exception e) {
                e.printStackTrace();
                TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", e);
            }
            return;
        }

        // 经临时目录处理后上传，处理结果不存在时上传原始文件
        File fileDir = new File(logFilePathTmp);
        // The temporary directory is created on demand so the helper below has somewhere to write
        // its target file.
        if (!fileDir.exists()) fileDir.mkdirs();
        File sourceFile = new File(file);

        try {
            // The helper gets the source file and a target of the same name inside the temporary
            // directory, such as /logs/x.log and a directory /t giving /t/x.log.
            File cFile = com.taobao.android.tlog.uploader.a_2.a(sourceFile, new File(fileDir, sourceFile.getName()));

            // A null result or a file that was not created falls back to the original path.
            String uploadFilePath = (cFile != null && cFile.exists()) ? cFile.getAbsolutePath() : file;

            uploadFile(uploadFilePath, fileUploadListener, ossClient, ossBucketName, ossObjectKey);
        } catch (Exception e) {
            e.printStackTrace();
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", e);
            // After the helper throws, the original file is still uploaded so the listener gets a
            // result.
            uploadFile(file, fileUploadListener, ossClient, ossBucketName, ossObjectKey);
        }
    }

    public void uploadFile(String file, FileUploadListener fileUploadListener, OSS ossClient, String ossBucketName, String ossObjectKey) {
        try {
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(ossBucketName, ossObjectKey, file);

            // The listener hears of success only for a non-null result; a null result from
            // putObject produces no callback at all.
            if (ossClient.putObject(put) != null) {
                TLogInitializer.getInstance().gettLogMonitor().stageInfo(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", "同步上传文件到oss成功");
                fileUploadListener.onSucessed(file, ossObjectKey);
            }
        } catch (ClientException clientException) {
            // Each failure branch builds a message, logs it to the monitor and sends it to the
            // listener with the same ossPutError code.
            String info = "";
            // 本地异常如网络异常等
            info += "client Exception ->" + clientException.getMessage() + '\n';
            String finalInfo1 = info;
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", "同步上传文件到oss失败=" + finalInfo1);
            fileUploadListener.onError("ossPutError", "empty", finalInfo1);
        } catch (ServiceException serviceException) {
            String info = "";
            // 服务异常
            info += "service Exception ->" + " errorCode :" + serviceException.getErrorCode() + " rawMessage:" + serviceException.getRawMessage();

            String finalInfo1 = info;
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", "同步上传文件到oss失败=" + finalInfo1);
            fileUploadListener.onError("ossPutError", "empty", finalInfo1);
        } catch (Exception e) {
            String info = "";
            info += "exception ->" + e.getMessage() + '\n';
            String finalInfo1 = info;
            TLogInitializer.getInstance().gettLogMonitor().stageError(TLogStage.MSG_LOG_UPLOAD, "UPLOAD LOG BY OSS", "同步上传文件到oss失败=" + finalInfo1);
            fileUploadListener.onError("ossPutError", "empty", finalInfo1);
        }
    }

    @Override
    public UploaderInfo getUploadInfo() {
        // Only the uploader type is filled in; other UploaderInfo fields keep their defaults.
        UploaderInfo uploaderInfo = new UploaderInfo();
        uploaderInfo.type = "oss";
        return uploaderInfo;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void setMetaInfo(Map<String, Object> map) {

    }
}
