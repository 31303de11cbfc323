// Stand-in for AAChartCore's AAChartType (not served): the chart kinds the app draws.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartType {
    Area
}
