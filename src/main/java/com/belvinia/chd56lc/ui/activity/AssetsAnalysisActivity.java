/*
 * Shows an asset analysis screen with a daily income line chart, a monthly investment line chart
 * that shares its place with it, and a pie chart over at most three bids. initData first builds
 * the chart models with zero-valued points, fixed day and month labels and placeholder pie slices,
 * then sends the request. On success the response is stored in mData and the product and total
 * text views are filled. After 300 ms a posted task sets animation targets on the same point and
 * slice objects, sizes both viewports from the largest values and starts the animations. Tab
 * clicks only switch which chart and legend are visible, while mData is read again later by the
 * pie touch listener and formatPercent.
 */
package com.belvinia.chd56lc.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.AnalyseInvestDataInfo;
import com.belvinia.chd56lc.entity.AsstesAnalyseBidsDataInfo;
import com.belvinia.chd56lc.entity.AsstesAnalyseDataInfo;
import com.belvinia.chd56lc.entity.AsstesAnalyseIncomeInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class AssetsAnalysisActivity extends BaseActivity {

	private LineChartView chart;
	private LineChartData data;
	private TextView tv_asstes_details, tv_income_trend, tv_investment_trend,
			tv_day_money, tv_month_money, tv_season_money, tv_product_1,
			tv_product_2, tv_product_3, tv_pirchart_bottom,tv_accumulated_income,tv_cumulative_investment;
	private View v_income_trend, v_investment_trend;
	private LinearLayout lly_income_trend, lly_investment_trend;

	private RelativeLayout rly_income_trend, rly_investment_trend;
	/**
	 * Color resources for the pie slices by index; pie_generateData reads color[i] for three
	 * slices, so this array needs at least three entries.
	 */
	int[] color = { R.color.color_day, R.color.color_month, R.color.color_season };
	/**
	 * Rounds to two decimals by formatting with the pattern "0.00" and parsing the text back, e.g.
	 * 3.14159f gives "3.14" and then 3.14f.
	 */
	public static float get2Float(float f) {
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		//"0.00"就是保留两位 小数..
		return new Float(decimalFormat.format(f).toString());
		} 
	private int numberOfLines = 1;
	private int maxNumberOfLines = 1;
	/**
	 * Number of daily points; prepareDataAnimation reads income entries 0 to numberOfPoints-1, so
	 * the response's income list must have at least this many entries.
	 */
	private int numberOfPoints = 4;

	float[][] randomNumbersTab = new float[maxNumberOfLines][numberOfPoints];

	/**
	 * Of these flags, hasLines feeds both line charts and hasLabelForSelected feeds the pie data;
	 * shape, cubic, fill and label options of the lines are set directly in the generate methods.
	 */
	private boolean hasAxes = true;
	private boolean hasAxesNames = true;
	private boolean hasLines = true;
	private boolean hasPoints = true;
	private ValueShape shape = ValueShape.CIRCLE;
	private boolean isFilled = false;
	private boolean hasLabels = false;
	private boolean isCubic = false;
	private boolean hasLabelForSelected = false;
	private boolean pointsHaveDifferentColor;
	/**
	 * X-axis labels for the daily chart, oldest first, filled by addDayData and read by index in
	 * generateInitialLineData.
	 */
	private List<String> days = new ArrayList<String>();
	private PieChartView pie_chart;
	private PieChartData pie_data;
	private boolean pie_hasLabels = false;
	private boolean hasLabelsOutside = false;
	private boolean hasCenterCircle = false;
	private boolean hasCenterText1 = false;
	private boolean hasCenterText2 = false;
	private boolean isExploded = false;
	private boolean pie_hasLabelForSelected = false;
	/**
	 * X-axis labels for the monthly chart, oldest first, filled by addMonthData.
	 */
	private List<String> months = new ArrayList<String>();
	private LineChartView month_chart;
	private LineChartData month_data;

	/**
	 * Number of monthly points; the invest list in the response must have at least this many
	 * entries for monthprepareDataAnimation.
	 */
	private int numberOfPoints1 = 4;
	private int numberOfLines1 = 1;
	private int maxNumberOfLines1 = 1;
	/**
	 * Last parsed response, null until the first successful request, and shared by the success
	 * callback, the pie touch listener and formatPercent.
	 */
	private AsstesAnalyseDataInfo mData;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_asstets_analysis;
	}

	@Override
	public void initView() {
		tv_asstes_details = (TextView) findView(R.id.tv_asstes_details);
		tv_accumulated_income=(TextView) findView(R.id.tv_accumulated_income);
		tv_cumulative_investment=(TextView) findView(R.id.tv_cumulative_investment);
		tv_pirchart_bottom = (TextView) findView(R.id.tv_pirchart_bottom);
		rly_income_trend = (RelativeLayout) findView(R.id.rly_income_trend);
		tv_income_trend = (TextView) findView(R.id.tv_income_trend);
		v_income_trend = findView(R.id.v_income_trend);
		rly_investment_trend = (RelativeLayout) findView(R.id.rly_investment_trend);
		tv_investment_trend = (TextView) findView(R.id.tv_investment_trend);
		v_investment_trend = findView(R.id.v_investment_trend);
		lly_income_trend = (LinearLayout) findView(R.id.lly_income_trend);
		lly_investment_trend = (LinearLayout) findView(R.id.lly_investment_trend);
		chart = (LineChartView) findView(R.id.chart);
		month_chart = (LineChartView) findView(R.id.month_chart);
		pie_chart = (PieChartView) findView(R.id.pie_chart);
		tv_day_money = (TextView) findView(R.id.tv_day_money);
		tv_month_money = (TextView) findView(R.id.tv_month_money);
		tv_season_money = (TextView) findView(R.id.tv_season_money);
		tv_product_1 = (TextView) findView(R.id.tv_product_1);
		tv_product_2 = (TextView) findView(R.id.tv_product_2);
		tv_product_3 = (TextView) findView(R.id.tv_product_3);
	}

	@Override
	public void initListener() {
		tv_asstes_details.setOnClickListener(this);
		rly_income_trend.setOnClickListener(this);
		rly_investment_trend.setOnClickListener(this);
		chart.setOnValueTouchListener(new ValueTouchListener());
		month_chart.setOnValueTouchListener(new AssetsAnalysisActivity.ValueTouchListener());
		pie_chart.setOnValueTouchListener(new ValueTouchListener1());
	}

	@Override
	public void initData() {
		setTitle("资产分析");
		setIncomeTrend();
		// The label lists must be filled before the generate methods below, which call days.get(i)
		// and months.get(i) for every point.
		addDayData();// 天数
		addMonthData();// 月份
		isFilled = !isFilled;
		// Both arguments are literals that don't follow numberOfPoints or numberOfPoints1,
		// although the response lists are later indexed up to those counts.
		asstesAnalyse("4", "4");

		// The placeholder models built here are the objects whose points and slices later receive
		// targets from the response.
		generateInitialLineData(); // 折线图(收益趋势)
		generateInitialLineData1();// 月折线图（投资趋势）
		pie_generateData();// 饼状图(资产分布)
		chart.setVisibility(View.VISIBLE);
		month_chart.setVisibility(View.GONE);
	}

	/**
	 * Requests the analysis data. On success it parses it into mData and shows up to three bid
	 * names and amounts plus the totals. It then posts the chart update, which reads mData's
	 * income, invest and bids lists.
	 */
	private void asstesAnalyse(String day, String month) {

		HttpRequestUtil.asstesAnalyse(day, month,
				new HttpResponseHandler(mContext) {

					@Override
					public void Success() {
						mData = httpParse.parseAsstesAnalyseDataInfo(mContext);
						if (mData != null) {
							// Bid texts and totals are set only when at least one bid exists; with
							// an empty list these views keep their previous text.
							if (mData.getBids().size() > 0) {
								tv_product_1.setText(mData.getBids().get(0)
										.getBids_name());
								// The first, second and third bids fill the day, month and season
								// money views, with an empty amount shown as "0.00".
								tv_day_money
										.setText(StringUtils
												.isEmpty(mData.getBids().get(0)
														.getBidsamount()) ? "0.00"
												: mData.getBids().get(0)
														.getBidsamount());
								if (mData.getBids().size() > 1) {
									tv_product_2.setText(mData.getBids().get(1)
											.getBids_name());
									tv_month_money
											.setText(StringUtils
													.isEmpty(mData.getBids().get(1)
															.getBidsamount()) ? "0.00"
													: mData.getBids().get(1)
															.getBidsamount());
								}
								if (mData.getBids().size() > 2) {
									tv_product_3.setText(mData.getBids().get(2)
											.getBids_name());
									tv_season_money
											.setText(StringUtils
													.isEmpty(mData.getBids().get(2)
															.getBidsamount()) ? "0.00"
													: mData.getBids().get(2)
															.getBidsamount());
								}
								tv_accumulated_income.setText(StringUtils.isEmpty(mData.getTotal_incomeamount()+"")?"0.00":mData.getTotal_incomeamount()+"");
								tv_cumulative_investment.setText(StringUtils.isEmpty(mData.getTotol_invest()+"")?"0.00":mData.getTotol_invest()+"");

								
							}
							// new Handler() binds to the looper of the calling thread, so the task
							// runs there 300 ms later.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									// Starts from entry 0 and keeps the largest parsed value, e.g.
									// "1.2", "7", "3", "0" give day_max 7.0. An empty income list
									// or an unparsable amount throws here.
									double day_max = Double.parseDouble(mData
											.getIncome().get(0)
											.getDay_incomeamount());
									for (int i = 0; i < mData.getIncome()
											.size(); i++) {
										if (day_max < Double.parseDouble(mData
												.getIncome().get(i)
												.getDay_incomeamount())) {
											day_max = Double
													.parseDouble(mData
															.getIncome().get(i)
															.getDay_incomeamount());
										}
									}

									// Same maximum search over monthly investments; the invest
									// list must be non-empty.
									double month_max = Double
											.parseDouble(mData.getInvest()
													.get(0).getMonth_invest());
									for (int i = 0; i < mData.getInvest()
											.size(); i++) {
										if (month_max < Double.parseDouble(mData
												.getInvest().get(i)
												.getMonth_invest())) {
											month_max = Double
													.parseDouble(mData
															.getInvest().get(i)
															.getMonth_invest());
										}
									}

									Logger.e("day_max" + day_max);
									Logger.e("month_max" + month_max);

									// The flag becomes true if any bid has a non-empty amount
									// above 0. Otherwise the pie is rebuilt with placeholder
									// slices instead of being animated toward the bid amounts.
									boolean falgs = false;
									for (AsstesAnalyseBidsDataInfo data : mData
											.getBids()) {
										if (!StringUtils.isEmpty(data.getBidsamount()) && Float
												.parseFloat(data.getBidsamount()) > 0
												) {
											falgs = true;
										}
									}

									if (falgs) {
										pie_prepareDataAnimation(mData
												.getBids());
									} else {
										pie_generateData();
									}
									prepareDataAnimation(mData.getIncome());// 收益
									// Maxima below 5 get a fixed top of 5.5, and larger ones get
									// 25% headroom, e.g. day_max 8 gives top 10. The right edge 4
									// - 0.8 = 3.2 keeps the last point at x = 3 inside with a
									// margin.
									if (day_max < 5) {
										resetViewport(0, 5.5f,
												(float) (numberOfPoints - 0.8),
												0.0f);
									} else {
										resetViewport(0, (float) (1.25 * day_max),
												(float) (numberOfPoints - 0.8),
												0.0f);
									}
									// Starts after prepareDataAnimation has set the targets, so
									// the points move from 0 to the response values.
									chart.startDataAnimation();
									pie_chart.startDataAnimation(300);

									// Same top rule for the monthly chart, e.g. month_max 2 gives
									// 5.5 and month_max 40 gives 50.
									if (month_max < 5) {
										resetViewport1(0, 5.5f,
												(float) (numberOfPoints1 - 0.8),
												0.0f);
									} else {
										resetViewport1(0,
												(float) (1.25 * month_max),
												(float) (numberOfPoints1 - 0.8),
												0.0f);
									}
									monthprepareDataAnimation(mData.getInvest());// 数据下载完后执行插入动画
									month_chart.startDataAnimation(300);
								}
							}, 300);
						}
					}

					@Override
					public void Start() {

					}

					@Override
					public void Failure() {

					}
				});

	}

	/**
	 * Switches the screen to the monthly investment chart and legend and highlights its tab; no
	 * data is reloaded.
	 */
	private void setInvsetmentTrend() {
		chart.setVisibility(View.GONE);
		month_chart.setVisibility(View.VISIBLE);
		lly_income_trend.setVisibility(View.GONE);
		lly_investment_trend.setVisibility(View.VISIBLE);

		tv_income_trend.setTextColor(UIUtils.getColor(R.color.txt_light_gray));
		v_income_trend.setVisibility(View.GONE);
		tv_investment_trend.setTextColor(UIUtils
				.getColor(R.color.app_main_light_bule));
		v_investment_trend.setVisibility(View.VISIBLE);

	}

	/**
	 * Mirror of setInvsetmentTrend. It shows the daily chart and income legend and highlights the
	 * income tab, and initData also calls it to set the starting state.
	 */
	private void setIncomeTrend() {
		chart.setVisibility(View.VISIBLE);
		month_chart.setVisibility(View.GONE);
		lly_income_trend.setVisibility(View.VISIBLE);
		lly_investment_trend.setVisibility(View.GONE);

		tv_income_trend.setTextColor(UIUtils
				.getColor(R.color.app_main_light_bule));
		v_income_trend.setVisibility(View.VISIBLE);
		tv_investment_trend.setTextColor(UIUtils
				.getColor(R.color.txt_light_gray));
		v_investment_trend.setVisibility(View.GONE);

	}

	@Override
	public void onClick(View v, int id) {

		// Dispatches on v.getId(); the id parameter is not read.
		switch (v.getId()) {
		case R.id.tv_asstes_details:
			startPage(AsstesDetailActivity.class);
			break;
		case R.id.rly_income_trend:
			setIncomeTrend();
			break;
		case R.id.rly_investment_trend:
			setInvsetmentTrend();
			break;

		default:
			break;
		}
	}

	/**
	 * Builds one orange cubic filled line of numberOfPoints points, all at y = 0 with x = 0..3,
	 * labelled from days. It turns off automatic viewport calculation so the bounds from
	 * resetViewport stay, starting with a top of 25 until data arrives.
	 */
	private void generateInitialLineData() {
		int numValues = numberOfPoints;

		List<AxisValue> axisValues = new ArrayList<AxisValue>();
		List<PointValue> values = new ArrayList<PointValue>();
		for (int i = 0; i < numValues; ++i) {
			values.add(new PointValue(i,0));
			// X labels come from days, so addDayData must fill days with at least
			// numberOfPoints entries before this runs.
			axisValues.add(new AxisValue(i).setLabel((days.get(i))));
		}

		Line line = new Line(values);
		line.setShape(ValueShape.CIRCLE)
				.setColor(UIUtils.getColor(R.color.bg_main_orange))
				.setCubic(true).setHasPoints(true).setFilled(true)
				.setHasLines(hasLines).setHasLabelsOnlyForSelected(true)
				.setHasLabels(false);

		List<Line> lines = new ArrayList<Line>();
		lines.add(line);

		data = new LineChartData(lines);

		data.setAxisXBottom(new Axis(axisValues).setHasLines(true));// x轴文字
		// Y labels are capped at numberOfPoints - 1 = 3 characters.
		data.setAxisYLeft(new Axis().setHasLines(true).setMaxLabelChars(
				numberOfPoints - 1)); // max label length
		chart.setValueSelectionEnabled(true);
		chart.setLineChartData(data);
		// Zoom stays off for the daily chart, while the monthly chart enables it.
		chart.setZoomEnabled(false);
		chart.setViewportCalculationEnabled(false);
		resetViewport(0, 25, (float) (numberOfPoints - 0.8), 0.0f);
		chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
	}

	/**
	 * Same construction as generateInitialLineData for the monthly chart, using numberOfPoints1,
	 * months and month_data.
	 */
	private void generateInitialLineData1() {
		int numValues = numberOfPoints1;

		List<AxisValue> axisValues = new ArrayList<AxisValue>();
		List<PointValue> values = new ArrayList<PointValue>();
		for (int i = 0; i < numValues; ++i) {
			values.add(new PointValue(i, 0));
			axisValues.add(new AxisValue(i).setLabel((months.get(i))));
		}

		Line line = new Line(values);
		line.setShape(ValueShape.CIRCLE)
				.setColor(UIUtils.getColor(R.color.bg_main_orange))
				.setCubic(true).setHasPoints(true).setFilled(true)
				.setHasLines(hasLines).setHasLabelsOnlyForSelected(true)
				.setHasLabels(false);

		List<Line> lines = new ArrayList<Line>();
		lines.add(line);

		month_data = new LineChartData(lines);

		month_data.setAxisXBottom(new Axis(axisValues).setHasLines(true)); // 显示X轴的坐标点
		month_data.setAxisYLeft(new Axis().setHasLines(true).setMaxLabelChars(
				numberOfPoints1 - 1)); // max label length
		month_chart.setValueSelectionEnabled(true);
		month_chart.setLineChartData(month_data);
		month_chart.setZoomEnabled(true);
		month_chart.setViewportCalculationEnabled(false);
		resetViewport1(0, 25, (float) (numberOfPoints1 - 0.8), 0.0f);
		month_chart.setZoomType(ZoomType.HORIZONTAL_AND_VERTICAL);
	}

	/**
	 * 显示到今天为止的最近几天
	 * */
	private void addDayData() {

		// Offsets run from -(numberOfPoints-1) to 0 days, so with 4 points on the 5th the labels
		// are "02", "03", "04" and "05 (日)". Calendar rolls back across month ends, e.g. on the
		// 2nd after a 31-day month they are "30", "31", "01" and "02 (日)".
		for (int i = 0; i < numberOfPoints; i++) {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DAY_OF_MONTH, -(numberOfPoints - i - 1));
			SimpleDateFormat sdf = new SimpleDateFormat("dd");

			if (i == numberOfPoints - 1) {
				days.add(sdf.format(c.getTime()) + " (日)");
			} else
				days.add(sdf.format(c.getTime()));
		}
	}

	/**
	 * 显示到本月为止的最近几个月
	 * */
	private void addMonthData() {

		// Same backward walk by month with "MM". The current month gets " (月)" with a space and
		// earlier months "(月)" without, e.g. in March: "12(月)", "01(月)", "02(月)", "03 (月)".
		for (int i = 0; i < numberOfPoints1; i++) {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.MONTH, -(numberOfPoints1 - i - 1));
			SimpleDateFormat sdf = new SimpleDateFormat("MM");
			if (i == numberOfPoints1 - 1) {
				months.add(sdf.format(c.getTime()) + " (月)");
			} else {
				months.add(sdf.format(c.getTime()) + "(月)");
			}
			Logger.e("months = " + months);
		}
	}

	/**
	 * 收益趋势(天)
	 * 
	 * @param datas
	 */
	private void prepareDataAnimation(List<AsstesAnalyseIncomeInfo> datas) {
		// Gives each point of the daily line a target y parsed from the income entry at the same
		// index, keeping x. The animation itself runs when chart.startDataAnimation is called.
		for (Line line : data.getLines()) {

			int i = 0;

			for (PointValue value : line.getValues()) {
				// Here I modify target only for Y values but it is OK to do
				// it for X values as well. Target values can be changed few
				// times before starting animation.
				// for（）循环来获取对应数据的值
				value.setTarget(value.getX(),Float.parseFloat(datas.get(i).getDay_incomeamount()));
				i++;
			}
		}
	}

	/**
	 * 投资趋势（月）
	 */
	private void monthprepareDataAnimation(List<AnalyseInvestDataInfo> datas) {
		// Sets monthly point targets from the invest list by index; each amount must parse as a
		// float, and the list must be at least as long as the line.
		for (Line line : month_data.getLines()) {

			int i = 0;
			for (PointValue value : line.getValues()) {
				value.setTarget(value.getX(), Float.parseFloat(datas.get(i)
						.getMonth_invest()));
				Logger.e("月收益---" + Float.parseFloat(datas.get(i).getMonth_invest()));
				i++;
			}
		}
	}

	/**
	 * 资产分布
	 */
	private void pie_generateData() {

		// Builds three fixed placeholder slices, 11.11, 22.22 and 33.33, colored from color, with
		// the center circle text converted from a pixel dimension to sp. It is used at start and
		// whenever no bid has a positive amount.
		int numValues = 3;

		List<SliceValue> values = new ArrayList<SliceValue>();
		float[] product = { 11.11f, 22.22f, 33.33f, };
		for (int i = 0; i < numValues; ++i) {
			SliceValue sliceValue = new SliceValue(product[i],
					UIUtils.getColor(color[i]));
			values.add(sliceValue);
		}

		pie_data = new PieChartData(values);
		pie_data.setHasLabelsOnlyForSelected(hasLabelForSelected);
		pie_data.setHasLabelsOutside(false);
		pie_data.setHasCenterCircle(true);
		pie_data.setCenterText1("资产分布");
		pie_data.setCenterText1Color(UIUtils.getColor(R.color.txt_light_gray));
		pie_data.setCenterText1FontSize(ChartUtils.px2sp(getResources()
				.getDisplayMetrics().scaledDensity,
				(int) getResources().getDimension(R.dimen.pie_chart_text1_size)));

		pie_chart.setPieChartData(pie_data);
	}

	/**
	 * 资产分布
	 */
	private void pie_prepareDataAnimation(List<AsstesAnalyseBidsDataInfo> data) {
		// Slice targets follow the order of the bids. A slice without a bid (fewer than three)
		// gets 0.
		int i = 0;
		for (SliceValue value : pie_data.getValues()) {
			// An empty amount also gives 0; other amounts are parsed directly, e.g. "1500.50"
			// becomes 1500.5.
			value.setTarget(i >= data.size() || StringUtils.isEmpty(data.get(i).getBidsamount()) ? 0
					: Float.parseFloat(data.get(i).getBidsamount()));
			i++;
		}
	}

	/**
	 * Copies the chart's maximum viewport, overwrites all four edges and applies the result as
	 * both the maximum and current viewport. Because automatic calculation is off, these bounds
	 * stay until the next call.
	 */
	private void resetViewport(float left, float top, float right, float bottom) {

		final Viewport v = new Viewport(chart.getMaximumViewport());
		v.bottom = bottom;
		v.top = top;
		// You have to set max and current viewports separately.
		v.left = left;
		v.right = right;
		chart.setMaximumViewport(v);
		chart.setCurrentViewport(v);

	}

	private void resetViewport1(float left, float top, float right, float bottom) {
		// All four edges are overwritten, so the viewport copied from chart contributes no values;
		// only month_chart receives the bounds.
		final Viewport v = new Viewport(chart.getMaximumViewport());
		v.bottom = bottom;
		v.top = top;
		// You have to set max and current viewports separately.
		v.left = left;
		v.right = right;
		month_chart.setMaximumViewport(v);
		month_chart.setCurrentViewport(v);
	}

	/**
	 * Handles pie slice taps by showing the tapped bid's name and its share of all bid amounts
	 * below the chart.
	 */
	private class ValueTouchListener1 implements
			PieChartOnValueSelectListener {

		@Override
		public void onValueSelected(int arcIndex, SliceValue value) {
			// Taps before any response, or on a slice with no matching bid, such as a placeholder
			// slice or a third slice with only two bids, leave the text unchanged.
			if (mData == null || arcIndex >= mData.getBids().size()) {
				return;
			}
			tv_pirchart_bottom.setText(mData.getBids().get(arcIndex)
					.getBids_name()
					+ "占总投资金额"
					+ formatPercent(mData.getBids().get(arcIndex)
							.getBidsamount()));

		}

		@Override
		public void onValueDeselected() {

		}
	}

	/**
	 * Returns amount * 100 / (sum of all bid amounts) with one decimal, e.g. bids 100 and 300 with
	 * sum "100" give 25.0, so "25.0%". An empty or non-positive amount gives "0.0%", and any parse
	 * failure, including an empty amount in another bid, is caught and also gives "0.0%".
	 */
	private String formatPercent(String sum) {

		String result="0.0%";
		if (StringUtils.isEmpty(sum)) {
			result="0.0%";
		}else {

		try {
			
			if (Float.parseFloat(sum) > 0) {
				NumberFormat nf = NumberFormat.getInstance();
				nf.setMaximumFractionDigits(3);
				float max = 0;
				for (int i = 0; i < mData.getBids().size(); i++) {
					max += Float.parseFloat(mData.getBids().get(i)
							.getBidsamount());
				}
				
				result=String.format("%.1f", Float.parseFloat(sum)*100/max)+"%";
			}
		} catch (Exception e) {
			e.printStackTrace();
			result="0.0%";
		}
		}

		return result;
	}

	/**
	 * Registered on both line charts with empty handlers; labels for the selected point come from
	 * setHasLabelsOnlyForSelected on each line.
	 */
	private class ValueTouchListener implements LineChartOnValueSelectListener {

		@Override
		public void onValueSelected(int lineIndex, int pointIndex,
				PointValue value) {

		}

		@Override
		public void onValueDeselected() {
		}

	}

	
	@Override
	protected void onPause() {
		super.onPause();
		// Runs BaseActivity's setPause after the framework pause.
		setPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs BaseActivity's setResume after the framework resume.
		setResume();
	}

}
