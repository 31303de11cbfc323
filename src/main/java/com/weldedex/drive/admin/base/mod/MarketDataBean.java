/*
 * Holds one selectable date entry: a timestamp, a month-day label, a weekday label and whether the
 * entry is currently selected.
 */
package com.weldedex.drive.admin.base.mod;

public class MarketDataBean {
    /**
     * Boxed Long, so it stays null after the no-argument constructor until setDateLong is called.
     */
    private Long dateLong; //日期时间戳
    private String dateMonth; //日期，比如：08-01
    private String dataWeek; //星期，比如：星期一
    //日期是选中状态
    private boolean select;

    public MarketDataBean(Long dateLong, String dateMonth, String dataWeek, boolean select) {
        this.dateLong = dateLong;
        this.dateMonth = dateMonth;
        this.dataWeek = dataWeek;
        this.select = select;
    }

    /**
     * Leaves select false and the other three fields null.
     */
    public MarketDataBean() {
    }

    public Long getDateLong() {
        return dateLong;
    }

    public void setDateLong(Long dateLong) {
        this.dateLong = dateLong;
    }

    public String getDateMonth() {
        return dateMonth;
    }

    public void setDateMonth(String dateMonth) {
        this.dateMonth = dateMonth;
    }

    public String getDataWeek() {
        return dataWeek;
    }

    public void setDataWeek(String dataWeek) {
        this.dataWeek = dataWeek;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
