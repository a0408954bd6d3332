package com.brilalin.bizplay.collabo.task;

/**
 * What a task list asks FLOW_TASK_R001 for: the project (COLABO_SRNO, "" for all projects), the tab (filterType:
 * "1" mine, "2" requested, else all), the filter screen's status, priority, start and end date codes, the order,
 * and a search's type and word.
 */
public class TaskItem {
    public String COLABO_SRNO = "";
    public String filterType = "";
    public String orderType = "";
    public String filterStatus = "";
    public String filterPriority = "";
    public String filterStartDateType = "";
    public String filterEndDateType = "";
    public String searchType = "";
    public String searchWord = "";
    public String viewType = "";
}
