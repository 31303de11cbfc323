// Stand-in for AAChartCore's AASeriesElement: one named series of values (numbers or numeric strings).
package com.github.aachartmodel.aainfographics.aachartcreator;

public class AASeriesElement {
    private String name;
    private Object[] data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public String getName() {
        return name;
    }

    public Object[] getData() {
        return data;
    }
}
