/*
 * Holds a response body: a message that defaults to an empty string and a task list that starts as
 * null; hasData reports whether the list holds at least one task.
 */
package app.network.values;

import java.util.Collection;
import java.util.List;

public final class ResultBody {

    /** 接口返回任务数据 */
    @BannerConfig(value = "q1")
    private List<TaskInfo> taskList;

    /** 接口返回消息字段 */
    @BannerConfig(value = "r1")
    private String message;

    public ResultBody() {
        this.message = "";
        this.taskList = null;
    }

    /**
     * 获取接口提示消息
     *
     * @return 消息文本
     */
    public final String getMessage() {
        return this.message;
    }

    /**
     * 获取任务列表集合
     *
     * @return 任务列表
     */
    public final List<TaskInfo> getTaskList() {
        return this.taskList;
    }

    /**
     * 判断任务列表是否不为空
     *
     * @return true表示存在数据
     */
    public final boolean hasData() {
        Collection<TaskInfo> tasks = this.taskList;
        // A null list and an empty list both count as having no data.
        return !(tasks == null || tasks.isEmpty());
    }
}
