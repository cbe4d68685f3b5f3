/*
 * Data object for a single task, with fields bound to JSON names through Gson's SerializedName and
 * read only through getters. The no-arg constructor sets non-null defaults, and a static block
 * calls the decoder when the class is loaded.
 */
package app.network.values;

import com.google.gson.annotations.SerializedName;
import app.strings.StringDecoder;

/**
 * 单个任务数据对象
 *
 */
public final class TaskInfo {

    /** dpId 标识 */
    @SerializedName(value = "dpId")
    private String dpId;

    /** 资源地址 */
    @SerializedName(value = "url")
    private String url;

    /** 任务标识 */
    @SerializedName(value = "taskid")
    private String taskId;

    /** 型号 */
    @SerializedName(value = "model")
    private String model;

    // 调用解码器，结果未使用
    static {
        StringDecoder.decode(new byte[]{-123}, 181);
        StringDecoder.decode(new byte[]{-3}, 204);
        StringDecoder.decode(new byte[]{41}, 27);
    }

    /**
     * When Gson builds the object through this no-arg constructor, fields missing from the JSON
     * keep these non-null defaults; an explicit JSON null still overwrites them.
     */
    public TaskInfo() {
        this.taskId = "";
        this.url = "";
        this.dpId = "";
        this.model = StringDecoder.decode(new byte[]{107}, 91);
    }

    /**
     * 获取任务 ID
     *
     * @return 任务 ID
     */
    public final String getTaskId() {
        return this.taskId;
    }

    /**
     * 获取型号
     *
     * @return 型号
     */
    public final String getModel() {
        return this.model;
    }

    /**
     * 获取 dpId
     *
     * @return dpId
     */
    public final String getDpId() {
        return this.dpId;
    }

    /**
     * 获取任务地址
     *
     * @return 任务 URL
     */
    public final String getUrl() {
        return this.url;
    }

    public static final class Builder {
    }
}
