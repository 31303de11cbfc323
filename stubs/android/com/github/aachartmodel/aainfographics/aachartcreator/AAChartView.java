// Stand-in for AAChartCore's AAChartView (not served; the real one renders in a WebView): holds the
// model it is given and draws each series plainly on a Canvas, a polyline (filled below for Area) over
// the categories, with the category labels, the y-axis title and the series names.
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {
    private static final int[] PALETTE = {0xFF1E90FF, 0xFFEF476F, 0xFFFFD066, 0xFF04D69F, 0xFF25547C};

    private AAChartModel chartModel;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axis = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * density);
        fill.setStyle(Paint.Style.FILL);
        text.setColor(Color.DKGRAY);
        text.setTextSize(10 * density);
        axis.setColor(Color.LTGRAY);
        axis.setStrokeWidth(density);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        this.chartModel = chartModel;
        invalidate();
    }

    public void aa_refreshChartWithChartModel(AAChartModel chartModel) {
        this.chartModel = chartModel;
        invalidate();
    }

    public AAChartModel getChartModel() {
        return chartModel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartModel == null) return;
        canvas.drawColor(parseColor(chartModel.getBackgroundColor()));
        float pad = 8 * density;
        float textHeight = text.getTextSize();
        float left = pad, right = getWidth() - pad;
        float top = pad + 2 * textHeight, bottom = getHeight() - pad - textHeight;
        if (chartModel.getYAxisTitle() != null) canvas.drawText(chartModel.getYAxisTitle(), left, pad + textHeight, text);
        canvas.drawLine(left, bottom, right, bottom, axis);
        if (right <= left || bottom <= top) return;

        Object[] series = chartModel.getSeries() == null ? new Object[0] : chartModel.getSeries();
        String[] categories = chartModel.getCategories() == null ? new String[0] : chartModel.getCategories();
        int points = categories.length;
        double max = 0, min = 0;
        for (Object s : series) {
            if (!(s instanceof AASeriesElement) || ((AASeriesElement) s).getData() == null) continue;
            Object[] data = ((AASeriesElement) s).getData();
            points = Math.max(points, data.length);
            for (Object v : data) {
                max = Math.max(max, value(v));
                min = Math.min(min, value(v));
            }
        }
        if (max == min) max = min + 1;
        float step = points > 1 ? (right - left) / (points - 1) : 0;
        for (int i = 0; i < categories.length; i++) {
            String label = String.valueOf(categories[i]);
            float x = left + step * i - text.measureText(label) / 2;
            canvas.drawText(label, Math.max(left, Math.min(x, right - text.measureText(label))), bottom + textHeight, text);
        }

        float legendX = right;
        for (int k = 0; k < series.length; k++) {
            if (!(series[k] instanceof AASeriesElement)) continue;
            AASeriesElement element = (AASeriesElement) series[k];
            int color = PALETTE[k % PALETTE.length];
            Object[] data = element.getData() == null ? new Object[0] : element.getData();
            if (data.length > 0) {
                Path path = new Path();
                for (int i = 0; i < data.length; i++) {
                    float x = points > 1 ? left + step * i : (left + right) / 2;
                    float y = (float) (bottom - (value(data[i]) - min) / (max - min) * (bottom - top));
                    if (i == 0) path.moveTo(x, y);
                    else path.lineTo(x, y);
                }
                line.setColor(color);
                canvas.drawPath(path, line);
                if (chartModel.getChartType() == AAChartType.Area) {
                    float lastX = points > 1 ? left + step * (data.length - 1) : (left + right) / 2;
                    float firstX = points > 1 ? left : lastX;
                    path.lineTo(lastX, bottom);
                    path.lineTo(firstX, bottom);
                    path.close();
                    fill.setColor(color);
                    fill.setAlpha(60);
                    canvas.drawPath(path, fill);
                }
            }
            if (element.getName() != null) {
                legendX -= text.measureText(element.getName()) + pad;
                text.setColor(color);
                canvas.drawText(element.getName(), legendX, pad + textHeight, text);
                text.setColor(Color.DKGRAY);
            }
        }
    }

    private static double value(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int parseColor(Object color) {
        if (color instanceof Number) return ((Number) color).intValue();
        try {
            return Color.parseColor(String.valueOf(color));
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }
}
