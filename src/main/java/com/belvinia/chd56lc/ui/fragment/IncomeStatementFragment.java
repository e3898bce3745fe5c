/*
 * Shows an income report made of a total amount, a pull-to-refresh list of income entries, and two
 * drop-down popups that filter the list by product and by month. At start, incomeList fetches the
 * summary (total, products, months) together with the first page of entries. After that,
 * incomeListPage refetches pages for the chosen filters and either replaces or appends to mData.
 * The popup listeners and the refresh listener share the filter fields incomeProductId and upMonth
 * and the page cursor from mIncomeListData, so every later request uses the latest selection. Each
 * load moves entries whose date text contains 截止 to the end before handing mData to the adapter.
 */
package com.belvinia.chd56lc.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.IncomeIncludeListDataListInfo;
import com.belvinia.chd56lc.entity.IncomeListDataInfo;
import com.belvinia.chd56lc.entity.IncomeListDataListInfo;
import com.belvinia.chd56lc.entity.IncomeStatementInfo;
import com.belvinia.chd56lc.entity.IncomeStatementProductInfo;
import com.belvinia.chd56lc.entity.IncomeStatementYmInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.ui.adapter.CommonAdapter;
import com.belvinia.chd56lc.ui.adapter.IncomeStatementAdapter;
import com.belvinia.chd56lc.ui.adapter.ViewHolder;
import com.belvinia.chd56lc.ui.base.BaseFragment;
import com.belvinia.chd56lc.ui.widget.PullToRefreshLayout;
import com.belvinia.chd56lc.ui.widget.WaitDialog;
import com.belvinia.chd56lc.util.Logger;
import com.belvinia.chd56lc.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomeStatementFragment extends BaseFragment {

	private LinearLayout lly_income_product;
	private TextView tv_income_product;
	private LinearLayout lly_month;
	private TextView tv_month;
	private ListView lv_income_statement;
	private TextView tv_all_income_amount;
	private RelativeLayout rly_load_more;
	private RelativeLayout rly_show_content;
	private PullToRefreshLayout prl_income_view;
	private LinearLayout lly_bar_1;
	/**
	 * Summary set by incomeList; its products and months feed the two popups. It is null until a
	 * summary parses, and while it is null every page response asks for the summary again.
	 */
	private IncomeStatementInfo mIncomeData;
	/**
	 * Most recently parsed page; getLastDate() is the cursor for load more and getHasNextPage()
	 * drives the load-more bar.
	 */
	private IncomeListDataInfo mIncomeListData = new IncomeListDataInfo();
	private IncomeIncludeListDataListInfo mIncomeIncludeData = new IncomeIncludeListDataListInfo();
	
	private PopupWindow mPopup1;
	private PopupWindow mPopup2;
	/**
	 * Popup rows are appended on every open and then deduplicated, so reopening a popup does not
	 * grow these lists.
	 */
	private List<IncomeStatementYmInfo> upMonthData = new ArrayList<IncomeStatementYmInfo>();
	private List<IncomeStatementProductInfo> incomeProductData = new ArrayList<IncomeStatementProductInfo>();
	
	private ListView lv_product;
	private ListView lv_month;
	/**
	 * Both filters stay null until an item is picked; an empty string asks for all months or all
	 * products.
	 */
	private String upMonth;
	private String incomeProductId;
	private IncomeStatementAdapter incomeAdapter;
	/**
	 * Entries bound to the list; it is replaced by a newly ordered list after each load.
	 */
	private List<IncomeListDataListInfo> mData = new ArrayList<IncomeListDataListInfo>();
	
	@Override
	public int loadLayoutResID() {
		return R.layout.fragment_income_statement;
	}

	@Override
	public void initView() {
		prl_income_view = (PullToRefreshLayout) findView(R.id.prl_income_view);
		lly_income_product = (LinearLayout) findView(R.id.lly_income_product);
		tv_income_product = (TextView) findView(R.id.tv_income_product);
		lly_month = (LinearLayout) findView(R.id.lly_month);
		tv_month = (TextView) findView(R.id.tv_month);
		lv_income_statement = (ListView) findView(R.id.lv_income_statement);
		tv_all_income_amount = (TextView) findView(R.id.tv_all_income_amount);
		rly_load_more = (RelativeLayout) findView(R.id.rly_load_more);
		rly_show_content = (RelativeLayout) findView(R.id.rly_show_content);
		lly_bar_1 = (LinearLayout) findView(R.id.lly_bar_1);
	}

	@Override
	public void initListener() {
		lly_income_product.setOnClickListener(this);
		lly_month.setOnClickListener(this);
	}

	@Override
	public void initData() {
		
		// The popup lists must exist before setPopup1 and setPopup2 attach their click listeners
		// to them.
		lv_product = new ListView(mContext);
		lv_product.setDividerHeight(0);
		lv_month = new ListView(mContext);
		lv_month.setDividerHeight(0);
		//收入数据
		incomeList();
		//弹窗数据
		//产品弹窗
		setPopup1();
		//月份的弹窗
		setPopup2();
		refreshDate();
		//给listview中显示做准备
		incomeAdapter = new IncomeStatementAdapter(mContext);
		lv_income_statement.setAdapter(incomeAdapter);
		incomeAdapter.notifyDataSetChanged();
		
	}
	
//刷新与加载更多事件
	private void refreshDate() {
		prl_income_view.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
				// 下拉刷新操作
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						// A refresh restarts from the first page: the cursor is empty and
						// isAddLoad is false, so mData is cleared.
						incomeListPage(incomeProductId, upMonth, "", false);
					}
				});
			}

			@Override
			public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
				// 加载操作
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						//判断是否是最后一条数据为空，如果为空就不在加载了
						if(StringUtils.isEmpty(mIncomeListData.getLastDate())){
							//说明这是最后一个分页，隐藏加载更多
							rly_load_more.setVisibility(View.GONE);
						}else{
							// Load more passes the last date as the cursor and appends the new
							// page to mData.
							incomeListPage(incomeProductId, upMonth, mIncomeListData.getLastDate(), true);
						}
					}
				});

			}
		});
	}
//月份弹窗事件
	private void setPopup2() {
		lv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Row 0 shows 所有月份 in the label while upMonth is cleared below.
				tv_month.setText(""+upMonthData.get(position).getYm());
				
				if (position == 0) {
					upMonth="";
				}else if (position != 0) {
					upMonth =""+ upMonthData.get(position).getYm();
				}
				
				// Dropping the reference makes showPopup2 build a new PopupWindow on the next
				// open.
				mPopup2.dismiss();
				mPopup2 = null;
				//弹出选择的月份的所有收入报表
				incomeListPage(incomeProductId,upMonth,"-11",false);
			}
		});
		
	}
	
	//产品操作
	private void setPopup1() {
		lv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Row 0 carries an empty product id, which requests all products.
				incomeProductId=""+incomeProductData.get(position).getProduct_id();
				tv_income_product.setText(""+incomeProductData.get(position).getName());
				mPopup1.dismiss();
				mPopup1 = null;
				//弹出选择的产品的收入报表
				incomeListPage(incomeProductId,upMonth,"-11",false);
			}
		});
	}
	//收入报表  加载更多分页 -api
	protected void incomeListPage(String income_product_id, String income_ym,
			String income_lastDate,final boolean isAddLoad) {
		// Requests a page of income entries for the given product and month. isAddLoad true
		// appends to mData (load more); false clears mData first (refresh, or a new product or
		// month was picked).
		HttpRequestUtil.incomeListPage(income_product_id,income_ym,income_lastDate,new HttpResponseHandler(mContext,prl_income_view) {
			
			@Override
			public void Success() {
				WaitDialog.closeDialog();
				rly_load_more.setVisibility(View.GONE);
				mIncomeListData=httpParse.parseIncomeListDataInfo(mContext);
				// With no summary yet, the total is left for the summary response to set;
				// otherwise the page total is shown, and the summary total is used only when the
				// page failed to parse.
				if(mIncomeData==null){
					//需要重新加载一下上面的数据
					Logger.e("加载几次");
					incomeList();
				}else if(mIncomeListData!=null){
					tv_all_income_amount.setText("+"+mIncomeListData.getIncomeSum());
				}else{
					tv_all_income_amount.setText("+"+mIncomeData.getIncomeSum());
				}
				if(mIncomeListData==null){
					return;
				}
				
				
				// mData may already hold earlier pages; it is cleared for all but a load more.
				if(mData!=null && !isAddLoad){
					//清空第一次加载的数据
					mData.clear();
				}
				// Each group's inner list is deduplicated by id before being added, and mData is
				// deduplicated again after the loop, so an entry repeated on a later page is
				// dropped and the earlier copy kept.
				if(mIncomeListData.getList() != null && mIncomeListData.getList().size()>0){
					
				for(int i=0;i<mIncomeListData.getList().size();i++){
					//将这两个集合联合
					mData.addAll(removeReItem(mIncomeListData.getList().get(i).getList().getList()));
					rly_show_content.setVisibility(View.GONE);
					prl_income_view.setVisibility(View.VISIBLE);
				}
			}else{
				// An empty result on a refresh or filter change shows the empty-state view, while
				// an empty load-more page keeps the existing list visible.
				if(!isAddLoad){
					//这里说明查询的月份没有收入记录
					prl_income_view.setVisibility(View.GONE);
					rly_show_content.setVisibility(View.VISIBLE);
				}else{
					rly_show_content.setVisibility(View.GONE);
					prl_income_view.setVisibility(View.VISIBLE);
				}
				
			}
				//清除重复项
				removeReItem(mData);
				//是否加载更多
				if(mIncomeListData.getHasNextPage()==1){
					// Any value other than 0 or 1 leaves the bar hidden, as set at the start of
					// Success.
					rly_load_more.setVisibility(View.VISIBLE);
				}else if(mIncomeListData.getHasNextPage()==0){
					rly_load_more.setVisibility(View.GONE);
				}
				
				// Stable partition that keeps the relative order inside each group. Example: dates
				// [A, B截止, C, D截止] become [A, C, B截止, D截止].
				List<IncomeListDataListInfo> endData = new ArrayList<IncomeListDataListInfo>();
				List<IncomeListDataListInfo> sortData = new ArrayList<IncomeListDataListInfo>();
				for(int i=0;i<mData.size();i++){
					//存取含有截止的
					if(mData.get(i).getStr_yearmonthday().contains("截止")){
						endData.add(mData.get(i));
					}else{
						//过滤掉截止日期的，组成新的
						sortData.add(mData.get(i));
					}
				}
				
				for(int i=0;i<endData.size();i++){
					//将截止日期的数据加在后面
					sortData.add(endData.get(i));
				}
				// Replacing mData means the next load more appends to this reordered list.
				mData=sortData;
				incomeAdapter.setData(mData,mIncomeListData);
				incomeAdapter.notifyDataSetChanged();
			}
			
			@Override
			public void Start() {
				// The dialog opened here is closed by Success or Failure.
				WaitDialog.showDialog(mContext);
			}
			
			@Override
			public void Failure() {
				//加载结果失败  
				WaitDialog.closeDialog();
				// On failure the list keeps whatever it already shows.
				rly_load_more.setVisibility(View.GONE);
			
			}
		});
		
	}

	/**
	 * Fetches the summary and the first page and parses both from the same response. mData is
	 * always cleared, and unlike incomeListPage the entries are not deduplicated.
	 */
	private void incomeList() {
		HttpRequestUtil.incomeList(new HttpResponseHandler(mContext,prl_income_view) {
			
			@Override
			public void Success() {
				WaitDialog.closeDialog();
				rly_load_more.setVisibility(View.GONE);
				mIncomeData = new IncomeStatementInfo();
				// The object created just above is overwritten; the parse result may be null,
				// which is checked below.
				mIncomeData = httpParse.parseIncomeStatementInfo(mContext);
				if(mIncomeData != null){
					tv_all_income_amount.setText("+"+mIncomeData.getIncomeSum());
				}
				mIncomeListData=httpParse.parseIncomeListDataListInfo(mContext);
				if(mData!=null){
					//清空第一次加载的数据
					mData.clear();
				}
				if(mIncomeListData!=null){
					if(mIncomeListData.getList() != null && mIncomeListData.getList().size()>0){
						
						rly_show_content.setVisibility(View.GONE);
						prl_income_view.setVisibility(View.VISIBLE);
						// The parser shares one item list across the groups, so the first group
						// holds every entry of the page.
						mData.addAll(mIncomeListData.getList().get(0).getList().getList());
						for(int i=0;i<mIncomeListData.getList().size();i++){
						}
					}
					//是否加载更多
					if(mIncomeListData.getHasNextPage()==1){
						rly_load_more.setVisibility(View.VISIBLE);
					}else if(mIncomeListData.getHasNextPage()==0){
						rly_load_more.setVisibility(View.GONE);
					}
					
					List<IncomeListDataListInfo> endData = new ArrayList<IncomeListDataListInfo>();
					List<IncomeListDataListInfo> sortData = new ArrayList<IncomeListDataListInfo>();
					for(int i=0;i<mData.size();i++){
						//存取含有截止的
						if(mData.get(i).getStr_yearmonthday().contains("截止")){
							endData.add(mData.get(i));
						}else{
							//过滤掉截止日期的，组成新的
							sortData.add(mData.get(i));
						}
					}
					
					for(int i=0;i<endData.size();i++){
						//将截止日期的数据加在后面
						sortData.add(endData.get(i));
					}
					mData=sortData;
					incomeAdapter.setData(mData,mIncomeListData);
					incomeAdapter.notifyDataSetChanged();
				}else{
					// No page parsed, so the empty-state view replaces the list.
					rly_show_content.setVisibility(View.VISIBLE);
					prl_income_view.setVisibility(View.GONE);
				}
				
			}
			
			@Override
			public void Start() {
				WaitDialog.showDialog(mContext);
			}
			
			@Override
			public void Failure() {
				WaitDialog.closeDialog();
				rly_load_more.setVisibility(View.GONE);
			}
		});
		
	}

	@Override
	public void onClick(View v, int id) {
		// Dispatches on the clicked view's own id, not on the id argument.
		switch (v.getId()) {
		case R.id.lly_income_product:
			showPopup1();
			break;
		case R.id.lly_month:
			showPopup2();
			break;
		}
		
	}
	
	private void showPopup2() {
		if (mPopup2 == null) {
			// The popup is as wide as the filter bar, 500 pixels tall, and focusable.
			mPopup2 = new PopupWindow(lv_month, lly_bar_1.getWidth(),
					500, true);
			// A background drawable lets the popup close when the user touches outside it.
			mPopup2.setBackgroundDrawable(new ColorDrawable());
		}
		// The popup is shown first, and its rows appear once the adapter below is attached.
		mPopup2.showAsDropDown(lly_month);
		if (mIncomeData != null && mIncomeData.getOrderym() != null && mIncomeData.getOrderym().size() > 0) {
			// The loop runs size+1 times: index 0 is the 所有月份 row with an empty order month, and
			// index i copies getOrderym().get(i-1). For example, 3 months give 4 rows.
			for (int i = 0; i < mIncomeData.getOrderym().size() + 1; i++) {
				IncomeStatementYmInfo monthData = new IncomeStatementYmInfo();
				if (i == 0) {
					monthData.setOrder_month("");
					monthData.setYm("所有月份");
				} else if (i > 0) {
					monthData.setOrder_month(""+mIncomeData.getOrderym().get(i-1).getOrder_month());
					monthData.setYm(""+mIncomeData.getOrderym().get(i-1).getYm());
				}
				upMonthData.add(monthData);
			}
			//去除重复的月份
			removeMonthItem(upMonthData);
			// A new adapter is made on each open over the same shared list.
			RechargeMonthPopAdater adapter2 = new RechargeMonthPopAdater(
					mContext, upMonthData, R.layout.item_income_moth);
			lv_month.setAdapter(adapter2);
			adapter2.notifyDataSetChanged();
		}

	}
	
	private void showPopup1() {
		if (mPopup1 == null) {
			mPopup1 = new PopupWindow(lv_product, lly_bar_1.getWidth(),
					500, true);
			mPopup1.setBackgroundDrawable(new ColorDrawable());
		}
		mPopup1.showAsDropDown(lly_income_product);
		if (mIncomeData != null && mIncomeData.getProducts() != null && mIncomeData.getProducts().size() > 0) {
			// Same layout as the month rows: index 0 is 所有产品 with an empty id, and index i copies
			// product i-1; duplicates are then removed by name.
			for (int i = 0; i < mIncomeData.getProducts().size() + 1; i++) {
				IncomeStatementProductInfo productData = new IncomeStatementProductInfo();
				if (i == 0) {
					productData.setName("所有产品");
					productData.setProduct_id("");
				} else if (i > 0) {
					productData.setName(""+mIncomeData.getProducts().get(i-1).getName());
					productData.setProduct_id(""+mIncomeData.getProducts().get(i-1).getProduct_id());
				}
				incomeProductData.add(productData);
			}
			//去除重复的内容
			removeProductItem(incomeProductData);
			IncomeProductPopAdapter adapter1;
			if (mIncomeData.getProducts() != null && mIncomeData.getProducts().size() > 0) {
				adapter1 = new IncomeProductPopAdapter(
						mContext, incomeProductData, R.layout.item_income_product);
			} else {
				adapter1 = new IncomeProductPopAdapter(mContext, null,
						R.layout.item_income_product);
			}
			lv_product.setAdapter(adapter1);
			adapter1.notifyDataSetChanged();
		}
	}
	
//收入数据专用
	//去除id重复的元素
		public List<IncomeListDataListInfo> removeReItem(List<IncomeListDataListInfo> list) 
		{

		// Keeps the first element for each id and removes the later ones in place, returning the
		// same list. The inner loop walks backwards, so a removal never shifts an index that has
		// yet to be checked. Example: ids [1,2,1,3,2] become [1,2,3,2] at i=0, then [1,2,3] at
		// i=1. Lists of zero or one element come back unchanged.
		for(int i=0;i<list.size()-1;i++){ 
		  for(int j=list.size()-1;j>i;j--){ 
		   if(list.get(j).getId().equals(list.get(i).getId())){ 
		    list.remove(j); 
		   } 
		  } 
		}
		return list;

		}
		
		//去除月份重复项
		public List<IncomeStatementYmInfo> removeMonthItem(List<IncomeStatementYmInfo> list) 
		{

		// The same first-kept removal, keyed on order month.
		for(int i=0;i<list.size()-1;i++){ 
		  for(int j=list.size()-1;j>i;j--){ 
		   if(list.get(j).getOrder_month().equals(list.get(i).getOrder_month())){ 
		    list.remove(j); 
		   } 
		  } 
		}
		return list;

		}
		
		//去除产品重复项
		public List<IncomeStatementProductInfo> removeProductItem(List<IncomeStatementProductInfo> list) 
		{

		// Keyed on name, so two products with the same name but different ids collapse into the
		// first one.
		for(int i=0;i<list.size()-1;i++){ 
		  for(int j=list.size()-1;j>i;j--){ 
		   if(list.get(j).getName().equals(list.get(i).getName())){ 
		    list.remove(j); 
		   } 
		  } 
		}
		return list;

		}

	/**
	 * Renders each month row as its ym text.
	 */
	private class RechargeMonthPopAdater extends
			CommonAdapter<IncomeStatementYmInfo> {
		public RechargeMonthPopAdater(Context context,
				List<IncomeStatementYmInfo> mDatas, int itemLayoutId) {
			super(context, mDatas, itemLayoutId);
		}

		@Override
		public void convert(ViewHolder holder, IncomeStatementYmInfo item) {
			holder.setText(R.id.tv_item_month, item.getYm()+"");
		}
	}

	/**
	 * Renders each product row as its name.
	 */
	private class IncomeProductPopAdapter extends
			CommonAdapter<IncomeStatementProductInfo> {
		public IncomeProductPopAdapter(Context context,
				List<IncomeStatementProductInfo> mDatas, int itemLayoutId) {
			super(context, mDatas, itemLayoutId);
		}

		@Override
		public void convert(ViewHolder holder, IncomeStatementProductInfo item) {
			holder.setText(R.id.tv_item_product, item.getName()+"");
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Passes the lifecycle event on to the BaseFragment hooks.
		setPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		setResume();
	}


}
