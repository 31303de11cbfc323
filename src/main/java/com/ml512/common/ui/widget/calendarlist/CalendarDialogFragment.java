/*
 * Bottom sheet that hosts a CalendarList for picking either one day or a start and end day.
 * getInstance puts the title into the arguments, and the fluent setters only store fields, so they
 * must run before the view is created. onCreateView reads the title and inflates the layout, then
 * onViewCreated calls initView, which pushes the stored dates, choose type and labels into the
 * calendar and wires the close and confirm buttons. Each change of selection reaches
 * OnSelectListener.onSelected, and the confirm button reports the chosen dates through onConfirmed
 * and dismisses. onStart then sizes the sheet to nearly the full screen height.
 */
package com.ml512.common.ui.widget.calendarlist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ml512.common.ui.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarDialogFragment extends BottomSheetDialogFragment {

    public static int CHOOSE_TYPE_SINGLE = 1;
    public static int CHOOSE_TYPE_RANGE=2;

    private static final String TAG = "CalendarDialogFragment";

    private static final String TITLE = "title";
    /**
     * 入住与离店时间
     */
    private String startText = "入住";
    private String endText = "离店";
    private View view;
    private Context mContext;
    private Date startDate;
    private Date endDate;
    private String title;
    private TextView tvConfirm;
    private RelativeLayout rlComfirm;
    private CalendarList calendarList;
    /**
     * 是否需要点击确定，日历弹窗
     */
    private boolean isConfirm = true;

    /**
     * 选择的类型
     */
    private int chooseType=CHOOSE_TYPE_RANGE;

    /**
     * 选择器监听
     */
    private OnSelectListener onSelectListener;

    /**
     * The title travels in the arguments Bundle, so onCreateView reads it back even when the
     * fragment is recreated.
     */
    public static CalendarDialogFragment getInstance(String title) {
        CalendarDialogFragment sheetDialog = new CalendarDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        sheetDialog.setArguments(bundle);
        return sheetDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both a touch outside the sheet and the back key dismiss it.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext is set here, before onStart, which reads it in initBottomSheetDialog and
        // getPeekHeight.
        mContext = getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(TITLE);
        }
        view = inflater.inflate(R.layout.layout_scalendar_bottom, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        rlComfirm = view.findViewById(R.id.rl_comfirm);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // isConfirm comes from setOnSelectListener and defaults to true, so the confirm bar shows
        // unless a caller passes false.
        if (isConfirm) {
            rlComfirm.setVisibility(View.VISIBLE);
        } else {
            rlComfirm.setVisibility(View.GONE);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without dismissing when confirmation is off or no listener is set.
                if (!isConfirm || onSelectListener == null) {
                    return;
                }

                // Single mode reports the start day as both ends of the result.
                if(chooseType==CHOOSE_TYPE_SINGLE){

                    DateBean startMonth = calendarList.getStartDate();

                    onSelectListener.onConfirmed(startMonth.getDate(), startMonth.getDate());
                    dismiss();

                }else {

                    DateBean startMonth = calendarList.getStartDate();
                    DateBean endMonth = calendarList.getEndDate();
                    // In range mode, a click with only one end picked does nothing, and the sheet
                    // stays open.
                    if (startMonth != null && endMonth != null) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        onSelectListener.onConfirmed(startMonth.getDate(), endMonth.getDate());
                        dismiss();
                    }

                }
            }
        });

        // The confirm handler above reads calendarList only when clicked, which happens after this
        // assignment.
        calendarList = view.findViewById(R.id.calendarList);
        // The callers pass their current choice: it starts chosen, and a year before and after it
        // can be picked.
        Date chosenStart = startDate == null ? new Date() : startDate;
        // A missing end falls back to the start, so a lone start date becomes a one-day selection.
        // The pickable span runs from one year before the start to one year after the end; for
        // example, a start and end in one month of year Y open a range from that month in Y-1 to
        // that month in Y+1.
        Date chosenEnd = endDate == null ? chosenStart : endDate;
        calendarList.setStartEndDate(addYears(chosenStart, -1), addYears(chosenEnd, 1));
        calendarList.setChooseType(chooseType);
        calendarList.setSelectDate(chosenStart, chosenEnd);
        calendarList.setSelectDayDescribeText(startText,endText);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(Date startDate, Date endDate) {
                if (onSelectListener != null) {
                    // The confirm view is passed only while the confirm bar is shown, so a
                    // listener can update its text; otherwise it gets null.
                    onSelectListener.onSelected(startDate, endDate, isConfirm ? tvConfirm : null);
                }
            }

            @Override
            public void canceled(Date startDate, Date endDate) {
                // Clearing the selection resets the confirm label to its default text.
                tvConfirm.setText("确定");
            }
        });
    }

    private static Date addYears(Date date, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add clamps the day of month, so a leap day moved by a year lands on the last
        // day of February.
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    /**
     * 设置当前选中的日期（可选时间范围为其前后各一年）
     */
    public CalendarDialogFragment setDate(Date sDate, Date eDate) {
        // Null is allowed for either end; initView falls back to today for the start and to the
        // start for the end.
        startDate = sDate;
        endDate = eDate;
        return this;
    }

    /**
     * 设置选择日期回调
     * @param isExposureHistory 是否返回选中事件，为true的时候底部有个确定按钮
     */
    public CalendarDialogFragment setOnSelectListener(boolean isExposureHistory, OnSelectListener listener) {
        isConfirm = isExposureHistory;
        onSelectListener = listener;
        return this;
    }

    /**
     * 设置文案
     */
    public CalendarDialogFragment setSelectDayDescribeText(String start, String end) {
        startText = start;
        endText = end;
        return this;
    }

    /**
     * 设置选择的类型
     * @param chooseType {@link CalendarDialogFragment#CHOOSE_TYPE_RANGE}(2),{@link CalendarDialogFragment#CHOOSE_TYPE_SINGLE}(1)
     */
    public CalendarDialogFragment setChooseType(int chooseType){
        this.chooseType=chooseType;
        return this;
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        initBottomSheetDialog();
    }

    private void initBottomSheetDialog() {
        // The cast holds because onCreateDialog always returns a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        ColorDrawable backgroundDrawable = new ColorDrawable();
        backgroundDrawable.setColor(
                mContext.getResources().getColor(R.color.color_33_000000));

        // Clears the sheet container's background so that only the inflated layout's own
        // background is drawn.
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackground(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheetLayout = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            bottomSheetBehavior.setPeekHeight(getPeekHeight());
            int layoutHeight = bottomSheetBehavior.getPeekHeight();
            ViewGroup.LayoutParams lp = bottomSheetLayout.getLayoutParams();
            // Giving the sheet the same height as its peek height means the collapsed state shows
            // the whole sheet.
            lp.height = layoutHeight;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        // Screen height minus px_86; for example, a 1920 px screen with px_86 at 86 px gives 1834
        // px.
        return peekHeight - mContext.getResources().getDimensionPixelSize(R.dimen.px_86);
    }

    public interface OnSelectListener {

        /**
         * 已经实时选中时间时的回调
         */
        void onSelected(Date startDate, Date endDate, TextView tvConfirm);

        /**
         * 点击确定之后出发的回调
         */
        void onConfirmed(Date startDate, Date endDate);
    }
}
