/*
 * Lists waybill records page by page, filtered by company and month. initData starts the
 * filter-options request, loads the first page with company "0" and no month, and wires the
 * pull-to-refresh layout: refresh reloads from offset 0, and load-more raises page and appends.
 * The two drop-down popups build their lists from selectData, the options fetched by
 * transportSelectList; picking an entry stores wayCompanyid or upMonth and reloads page 0. Every
 * load goes through transportMainList, whose success callback clears or appends to mData, drops
 * records with repeated order ids and hands the list to the adapter.
 */
package com.belvinia.chd56lc.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.WaybillCompay;
import com.belvinia.chd56lc.entity.WaybillMainList;
import com.belvinia.chd56lc.entity.WaybillMainListDataInfo;
import com.belvinia.chd56lc.entity.WaybillSelectDataInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.CommonAdapter;
import com.belvinia.chd56lc.ui.adapter.ViewHolder;
import com.belvinia.chd56lc.ui.adapter.WaybillRecordAdapter;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.ui.widget.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

// 运单记录界面
public class WaybillRecordActivity extends BaseActivity {

	private ImageView img_back;

	private TextView tv_month, tv_company, tv_record_amount, tv_record_month;

	private ListView lv_way_bill, lv_company, lv_month;

	private LinearLayout lly_record_month;

	private RelativeLayout rly_show_content;

	/**
	 * Page size; each request asks for this many records starting at length * page, e.g. page 2
	 * starts at offset 20.
	 */
	private static int length = 10;
	/**
	 * Zero-based index of the last page requested; reset to 0 whenever a filter changes or a
	 * refresh runs.
	 */
	private int page = 0;

	/**
	 * Current filters: company id ("0" means all companies) and month ("" means all months); both
	 * stay null until the user picks an entry, and refresh and load-more send them as they are.
	 */
	private String wayCompanyid, upMonth;
	private WaybillSelectDataInfo selectData = new WaybillSelectDataInfo();

	/**
	 * Backing lists of the two popups; index 0 holds the "all" entry, which the item click
	 * handlers rely on.
	 */
	private List<WaybillCompay> wayCompany = new ArrayList<WaybillCompay>();
	private List<String> upMonthData = new ArrayList<String>();

	private List<WaybillMainList> mData = new ArrayList<WaybillMainList>();

	private PopupWindow mPopup1, mPopup2;

	private PullToRefreshLayout prl_way_bill_record;


	private WaybillRecordAdapter mAdapter;

	@Override
	public int loadLayoutResID() {
		return R.layout.activity_way_bill_record;
	}

	@Override
	public void initView() {

		prl_way_bill_record = (PullToRefreshLayout) this
				.findView(R.id.prl_way_bill_record);

		img_back = (ImageView) findView(R.id.img_back);
		lv_way_bill = (ListView) findView(R.id.lv_way_bill);
		tv_month = (TextView) findView(R.id.tv_month);
		tv_company = (TextView) findView(R.id.tv_company);
		tv_record_amount = (TextView) findView(R.id.tv_record_amount);
		tv_record_month = (TextView) findView(R.id.tv_record_month);

		lly_record_month = (LinearLayout) findView(R.id.lly_record_month);

		rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);

	}

	@Override
	public void initListener() {
		img_back.setOnClickListener(this);
		tv_company.setOnClickListener(this);
		tv_month.setOnClickListener(this);
	}

	@Override
	public void initData() {

		tv_record_month.setText("所有月份");
		// The popup lists are created in code, not taken from the layout, and serve as the
		// PopupWindow content views.
		lv_company = new ListView(this.mContext);
		lv_company.setDividerHeight(0);
		lv_month = new ListView(this.mContext);
		lv_month.setDividerHeight(0);

		transportSelectList();
		// First load: all companies ("0") and all months (""), offset 0, replacing the list.
		transportMainList(length, 0, "0", "", false);
		setPopup1();
		setPopup2();
		refreshDate();
		mAdapter = new WaybillRecordAdapter(mContext);
		lv_way_bill.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
	}

	private void refreshDate() {

		prl_way_bill_record
				.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

					@Override
					public void onRefresh(
							final PullToRefreshLayout pullToRefreshLayout) {

						// Posting defers the request to a later pass of the current thread's
						// message queue instead of running it inside the listener callback.
						new Handler().post(new Runnable() {

							@Override
							public void run() {
								page = 0;
								transportMainList(length, length * page,
										wayCompanyid, upMonth, false);
							}
						});
					}

					@Override
					public void onLoadMore(
							final PullToRefreshLayout pullToRefreshLayout) {

						new Handler().post(new Runnable() {

							@Override
							public void run() {
								// Load-more advances one page, so the next offset is length *
								// page, and passes isAddLoad true so results append instead of
								// replacing.
								page++;
								transportMainList(length, length * page,
										wayCompanyid, upMonth, true);
							}
						});
					}
				});
	}

	private void setPopup2() {

		lv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Position 0 is the "所有月份" entry added first in showPopup2, so choosing it clears
				// the month filter.
				if (position == 0) {
					upMonth = "";
					tv_month.setText("所有月份");
					tv_record_month.setText("所有月份");
				} else if (position != 0) {
					upMonth = "" + upMonthData.get(position);
					tv_month.setText("" + upMonthData.get(position));
					// The header label takes the first four characters as the year and the last
					// two as the month, so it assumes the stored month string has that shape.
					tv_record_month.setText(upMonthData.get(position)
							.subSequence(0, 4)
							+ "年"
							+ upMonthData.get(position).subSequence(
									upMonthData.get(position).length() - 2,
									upMonthData.get(position).length())
							+ "月");
				}

				mPopup2.dismiss();
				// Dropping the popup makes showPopup2 build a new PopupWindow the next time the
				// month filter is opened.
				mPopup2 = null;
				page = 0;
				transportMainList(length, 0, wayCompanyid, upMonth, false);
			}
		});
	}

	private void setPopup1() {

		lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				tv_company
						.setText("" + wayCompany.get(position).getCompany_name());
				// Entry 0 is the synthetic "所有公司" item, whose id "0" means all companies.
				if (position == 0) {
					wayCompanyid = "0";
				} else if (position != 0) {
					wayCompanyid = "" + wayCompany.get(position).getCompany_id();
				}

				mPopup1.dismiss();
				// Dropping the popup makes showPopup1 build a new PopupWindow the next time the
				// company filter is opened.
				mPopup1 = null;
				page = 0;
				transportMainList(length, 0, wayCompanyid, upMonth, false);
			}
		});
	}

	/**
	 * 运单记录
	 */
	private void transportMainList(int length, int start, String company_id,
			String yearMonthDay, final boolean isAddLoad) {

		HttpRequestUtil.transportMainList(length, start, company_id,
				yearMonthDay, new HttpResponseHandler(mContext,
						prl_way_bill_record) {
					@Override
					public void Success() {

						// A replacing load (first load, refresh or filter change) empties the old
						// records before the new page is parsed.
						if (!isAddLoad) {
							if (mData != null) {
								mData.clear();
							}
						}

						WaybillMainListDataInfo tData = new WaybillMainListDataInfo();
						tData = httpParse.parstransportMainList(mContext);

						// The total amount is taken from every response, appended pages included.
						tv_record_amount.setText("" + tData.getTotal_sum());

						if (!isAddLoad) {

							// On a replacing load a null list means no records match, so the
							// empty-state view replaces the list and the method returns before
							// touching the adapter.
							if (tData.getList() != null) {

								rly_show_content.setVisibility(View.GONE);
								prl_way_bill_record
										.setVisibility(View.VISIBLE);
							} else {
								rly_show_content.setVisibility(View.VISIBLE);
								prl_way_bill_record.setVisibility(View.GONE);
								return;
							}
						}
						// On load-more a null list means no further pages; isFinish is called on
						// the refresh layout and mData stays unchanged.
						if (tData.getList() == null) {
							prl_way_bill_record.isFinish();
						} else {
							mData.addAll(tData.getList());
							// Pages may overlap, so records whose order id already appeared are
							// dropped, keeping the earliest.
							removeWayRecordItem(mData);
							mAdapter.setData(mData);
							mAdapter.notifyDataSetChanged();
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
	 * 将有重复的订单id的内容移除，留下一条
	 */
	protected List<WaybillMainList> removeWayRecordItem(
			List<WaybillMainList> list) {

		// Keeps the first record of each order id. The inner loop runs from the end down, so
		// removing index j never shifts an index still to be checked. Example ids A,B,A,C,B: i=0
		// removes the A at 2, giving A,B,C,B; i=1 removes the B at 3, giving A,B,C; the outer loop
		// then stops as i reaches size − 1.
		for (int i = 0; i < list.size() - 1; i++) {
			for (int j = list.size() - 1; j > i; j--) {
				if (list.get(j).getOrder_id().equals(list.get(i).getOrder_id())) {
					list.remove(j);
				}
			}
		}
		return list;
	}

	/**
	 * 运单搜索列表
	 */
	private void transportSelectList() {
		HttpRequestUtil.transportSelectList(new HttpResponseHandler(mContext) {

			@Override
			public void Success() {

				// Replaces the filter options; the popups only see them the next time they are
				// opened.
				selectData = httpParse.parstransportSelectList(mContext);
			}

			@Override
			public void Start() {
			}

			@Override
			public void Failure() {
			}
		});

	}

	@Override
	public void onClick(View v, int id) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.tv_month:
			showPopup2();
			break;
		case R.id.tv_company:
			showPopup1();
			break;
		default:
			break;
		}

	}

	/**
	 * 月份搜索下拉框
	 */
	private void showPopup2() {

		// 创建一个PopuWidow对象
		if (mPopup2 == null) {
			// The popup is as wide as the lly_bar_2 bar, 500 pixels high and focusable; it is
			// reused until an item click sets it back to null.
			mPopup2 = new PopupWindow(lv_month, findViewById(R.id.lly_bar_2)
					.getWidth(), 500, true);
			mPopup2.setBackgroundDrawable(new ColorDrawable());
		}

		// The popup is shown 2 pixels below the month label before its adapter is filled further
		// down.
		mPopup2.showAsDropDown(tv_month, 0, 2);

		if (selectData != null) {

			if (selectData.getYearmonth().size() > 0) {

				// Adds "所有月份" plus every month from selectData, one more entry than getYearmonth()
				// holds. These are appended again on every opening, which is why removeMonthItem
				// runs next.
				for (int i = 0; i < selectData.getYearmonth().size() + 1; i++) {

					if (i == 0) {
						upMonthData.add("所有月份");
					} else if (i > 0) {

						upMonthData.add("" + selectData.getYearmonth().get(i - 1));
					}
				}

			} else {
				// With no months, returns without setting an adapter, so the list keeps whatever
				// adapter it had before.
				return;
			}
			// 移除重复的数据项
			removeMonthItem(upMonthData);

			WayBillMonthPopAdapter adapter2 = new WayBillMonthPopAdapter(
					mContext, upMonthData, R.layout.item_waybill_month);

			lv_month.setAdapter(adapter2);
			adapter2.notifyDataSetChanged();

		} else {
			return;
		}

	}

	/**
	 * list数据去重，去掉一项重复数据
	 */
	private List<String> removeMonthItem(List<String> list) {

		// Same keep-first pattern as removeWayRecordItem, comparing strings. Example: a second
		// opening leaves all, m1, m2, all, m1, m2, which shrinks back to all, m1, m2.
		for (int i = 0; i < list.size() - 1; i++) {

			for (int j = list.size() - 1; j > i; j--) {
				if (list.get(j).equals(list.get(i))) {
					list.remove(j);
				}
			}
		}
		return list;
	}

	/**
	 * 公司搜索下拉框
	 */
	private void showPopup1() {


		// 创建一个PopuWidow对象
		if (mPopup1 == null) {
			mPopup1 = new PopupWindow(lv_company, findViewById(R.id.lly_bar_2)
					.getWidth(), 500, true);
			mPopup1.setBackgroundDrawable(new ColorDrawable());
		}


		mPopup1.showAsDropDown(tv_company, 0, 2);

		if (selectData != null) {

			if (selectData.getCompany().size() > 0) {
				// Builds entry 0 "所有公司" with id "0", then one copy of each company from
				// selectData, appended again on every opening.
				for (int i = 0; i < selectData.getCompany().size() + 1; i++) {

					WaybillCompay companydata = new WaybillCompay();

					if (i == 0) {
						companydata.setCompany_name("所有公司");
						companydata.setCompany_id("0");
					} else if (i > 0) {
						companydata.setCompany_name(""
								+ selectData.getCompany().get(i - 1)
										.getCompany_name());
						companydata.setCompany_id(""
								+ selectData.getCompany().get(i - 1)
										.getCompany_id());

					}

					wayCompany.add(companydata);
				}
			} else {
				return;
			}

			// 移除重复的数据项
			removeCompanyData(wayCompany);

			CompanySeclectPopAdater adapter1 = new CompanySeclectPopAdater(
					mContext, wayCompany, R.layout.item_waybill_company);
			lv_company.setAdapter(adapter1);
			adapter1.notifyDataSetChanged();

		} else {
			return;
		}

	}

	/**
	 * Removes later entries whose company id repeats an earlier one, so repeated openings keep one
	 * "all" entry and one entry per company id.
	 */
	private List<WaybillCompay> removeCompanyData(List<WaybillCompay> list) {

		for (int i = 0; i < list.size() - 1; i++) {

			for (int j = list.size() - 1; j > i; j--) {
				if (list.get(j).getCompany_id()
						.equals(list.get(i).getCompany_id())) {
					list.remove(j);
				}
			}
		}
		return list;
	}

	@Override
	public void onPause() {
		super.onPause();
		setPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		setResume();
	}

	// 选择公司下拉菜单
	private class CompanySeclectPopAdater extends
			CommonAdapter<WaybillCompay> {

		public CompanySeclectPopAdater(Context context, List<WaybillCompay> mDatas,
				int itemLayoutId) {
			super(context, mDatas, itemLayoutId);
		}

		@Override
		public void convert(ViewHolder holder, WaybillCompay item) {

			// Only the name is shown; the id is read from wayCompany in the click handler.
			holder.setText(R.id.tv_item_company, "" + item.getCompany_name());

		}

	}

	// 选择月份下拉菜单
	private class WayBillMonthPopAdapter extends CommonAdapter<String> {

		public WayBillMonthPopAdapter(Context context, List<String> mDatas,
				int itemLayoutId) {
			super(context, mDatas, itemLayoutId);
		}

		@Override
		public void convert(ViewHolder holder, String item) {

			holder.setText(R.id.tv_item_month, item);
		}

	}

}
