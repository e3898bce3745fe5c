/*
 * Shows the signed-in user's account security screen: phone, identity status, bank card,
 * trade-password and gesture-password state, and app version, first filled from values cached
 * through SharePreferenceUtil. Tapping a row opens another activity, logs out after a confirmation
 * dialog, or flips the gesture-password flag locally and on the server while starting or stopping
 * the WatchDogEngine service. A receiver registered in initData and unregistered in onDestroy
 * listens for the update action. On that action it refetches account info from the server, writes
 * each field back to preferences and redraws the views through updateViewData. Logout resets every
 * stored session key and cached object, then opens LoginActivity and finishes this screen.
 */
package com.belvinia.chd56lc.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.entity.BidsDitialsDataInfo;
import com.belvinia.chd56lc.entity.ProductRecommendationInfo;
import com.belvinia.chd56lc.entity.TransferToAccount;
import com.belvinia.chd56lc.entity.UserAccountInfo;
import com.belvinia.chd56lc.entity.UserAssetsInfo;
import com.belvinia.chd56lc.http.HttpRequestUtil;
import com.belvinia.chd56lc.http.HttpResponseHandler;
import com.belvinia.chd56lc.manager.WatchDogEngine;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.CommonVersionCode;
import com.belvinia.chd56lc.util.SharePreferenceUtil;
import com.belvinia.chd56lc.util.StringUtils;
import com.belvinia.chd56lc.util.UIUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 功能描述：账户安全
 */

public class AccountSafeActivity extends BaseActivity
{
	private RelativeLayout rly_account_balance; // 账户数据
	private TextView tv_account_phone; // 注册手机号
	private RelativeLayout rly_set_detail; // 设置交易密码
	private RelativeLayout rly_set_password; // 修改登录密码
	private ImageView img_is_hand; // 是否开启手势密码
	private RelativeLayout rly_modify_hand_password; // 修改手势密码；
	private RelativeLayout rly_account_bank; // 设置银行卡
	private RelativeLayout rly_account_authentication; // 身份认证
	private ImageView img_account_authentication; // 身份认证图标
	private TextView tv_account_authentication; // 设置身份认证内容
	private RelativeLayout rly_is_hand;
	private TextView tv_set_detail; // 设置交易密码/修改交易密码
	private TextView tv_modiy_hand_password; // 设置手势密码
	private TextView tv_set_login_password; // 修改登录密码
	private TextView tv_account_bank; // 银行卡
	private ImageView img_account_bank; // 银行卡
	private RelativeLayout rly_program_exit;// 退出程序
	private TextView tv_app_versioname; // 版本号
	private ImageView img_app_versioname; // 版本号
	/**
	 * Holds the parsed reply of the last gestureIfOpen request; it is overwritten on each
	 * successful reply.
	 */
	private TransferToAccount mData;
	/**
	 * Assigned only in getUserInfo's success callback; updateViewData reads it and is called only
	 * after that callback has checked it is non-null.
	 */
	private UserAccountInfo userInfo;
	private AccountSafeActivityReceiver mAccountSafeActivityReceiver;
	/**
	 * Replaced by each auroraGettag response; it starts as an empty list but may become null if
	 * the parser returns null, which the callback checks.
	 */
	private List<String> tagStr = new ArrayList<String>();
	/**
	 * Holds the most recent exit dialog so its button listeners can dismiss it; each
	 * showExitDialog call replaces it.
	 */
	private Dialog dialog = null;

	@Override
	public int loadLayoutResID()
	{
		return R.layout.activity_account_safe;
	}

	@Override
	public void initView()
	{
		// initListener and initData dereference these fields, so they must be bound here before
		// either of those runs.
		tv_account_phone = (TextView) findView(R.id.tv_account_phone);
		tv_account_authentication = (TextView) findView(R.id.tv_account_authentication);
		tv_account_bank = (TextView) findView(R.id.tv_account_bank);
		rly_account_balance = (RelativeLayout) findView(R.id.rly_account_balance);
		rly_set_detail = (RelativeLayout) findView(R.id.rly_set_detail);
		rly_set_password = (RelativeLayout) findView(R.id.rly_set_password);
		img_is_hand = (ImageView) findView(R.id.img_is_hand);
		rly_modify_hand_password = (RelativeLayout) findView(R.id.rly_modify_hand_password);
		rly_account_bank = (RelativeLayout) findView(R.id.rly_account_bank);
		rly_account_authentication = (RelativeLayout) findView(R.id.rly_account_authentication);
		rly_is_hand = (RelativeLayout) findView(R.id.rly_is_hand);
		tv_set_detail = (TextView) findView(R.id.tv_set_detail);
		tv_modiy_hand_password = (TextView) findView(R.id.tv_modiy_hand_password);
		tv_set_login_password = (TextView) findView(R.id.tv_set_login_password);
		rly_program_exit = (RelativeLayout) findView(R.id.rly_program_exit);
		img_account_authentication = (ImageView) findView(R.id.img_account_authentication);
		img_account_bank = (ImageView) findView(R.id.img_account_bank);
		tv_app_versioname = (TextView) findView(R.id.tv_app_versioname);
		img_app_versioname = (ImageView) findView(R.id.img_app_versioname);

	}

	@Override
	public void initListener()
	{
		// Every row routes to onClick(View, int) in this activity; img_is_hand itself gets no
		// listener, so the gesture toggle is driven by tapping its rly_is_hand row.
		rly_account_balance.setOnClickListener(this);
		rly_set_detail.setOnClickListener(this);
		rly_set_password.setOnClickListener(this);
		rly_is_hand.setOnClickListener(this);
		rly_modify_hand_password.setOnClickListener(this);
		rly_account_bank.setOnClickListener(this);
		rly_account_authentication.setOnClickListener(this);
		rly_program_exit.setOnClickListener(this);
	}

	@Override
	public void initData()
	{
		// Registering first means an update broadcast received at any point until onDestroy
		// triggers a server refresh of this screen.
		registerAccountSafeActivityReceiver();
		setTitle(UIUtils.getString(R.string.person_account_safe));
		initViewData();
	}

	/**
	 * 作用：设置View的数据
	 */
	private void initViewData()
	{
		// Only the values 0 and 1 are handled; any other cached value matches neither branch and
		// leaves the layout's default text.
		if (SharePreferenceUtil.getIsTradepassword() == 1)
		{
			tv_set_detail.setText("修改交易密码");
		} else if (SharePreferenceUtil.getIsTradepassword() == 0)
		{
			tv_set_detail.setText("设置交易密码");
		}
		// Appending "" forces string concatenation, so whatever type the getter returns is shown
		// as its string form.
		tv_account_phone.setText(SharePreferenceUtil.getHandlePhone() + ""); // 设置手机号码

		// 设置身份认证
		if (SharePreferenceUtil.getIsIDAuthstatus() == 0)
		{
			tv_account_authentication.setText(" ");// 身份认证
			img_account_authentication.setVisibility(View.VISIBLE);
		} else if (SharePreferenceUtil.getIsIDAuthstatus() == 1)
		{
			tv_account_authentication.setText(SharePreferenceUtil.getHandleId() + "");// 身份认证
			img_account_authentication.setVisibility(View.GONE);
		}
		// 设置银行卡号码
		if (StringUtils.isEmpty(SharePreferenceUtil.getBankName() + ""))
		{
			tv_account_bank.setText(" ");//银行卡号
			img_account_bank.setVisibility(View.VISIBLE);
		}else if (!StringUtils.isEmpty(SharePreferenceUtil.getBankLastFour()+""))
		{
			tv_account_bank.setText(SharePreferenceUtil.getBankName() + "(尾号" + SharePreferenceUtil.getBankLastFour() + ")");
			img_account_bank.setVisibility(View.GONE);
		}

		// 设置是否开启手势密码
		if (SharePreferenceUtil.getIsHandPassword() == 0)
		{
			img_is_hand.setSelected(false);
			rly_modify_hand_password.setVisibility(View.GONE);
		} else if (SharePreferenceUtil.getIsHandPassword() == 1)
		{
			img_is_hand.setSelected(true);
			rly_modify_hand_password.setVisibility(View.VISIBLE);
			if (SharePreferenceUtil.getHandPassword() == 1)
			{
				tv_modiy_hand_password.setText(UIUtils.getString(R.string.accout_modify_hand));
			} else if (SharePreferenceUtil.getHandPassword() == 0)
			{
				tv_modiy_hand_password.setText(UIUtils.getString(R.string.accout_modify_set_hand));
			}
		}
		// 版本号
		img_app_versioname.setVisibility(View.GONE);
		tv_app_versioname.setText(CommonVersionCode.getVerName());
	}

	/**
	 * 作用：更新View上的数据
	 */
	private void updateViewData()
	{
		// Mirrors initViewData but reads the freshly fetched userInfo instead of preferences; the
		// trade-password and gesture-row labels are not touched here.
		tv_account_phone.setText(userInfo.getMobile() + ""); // 设置手机号码

		// 设置身份认证；
		if (userInfo.getId_authstatus() == 0)
		{
			tv_account_authentication.setText(" ");// 身份认证
			img_account_authentication.setVisibility(View.VISIBLE);
		} else if (userInfo.getId_authstatus() == 1)
		{
			tv_account_authentication.setText(userInfo.getId_number() + "");// 身份认证
			img_account_authentication.setVisibility(View.GONE);
		}
		// 设置银行卡
		if(StringUtils.isEmpty(userInfo.getBank()+""))
		{
			tv_account_bank.setText(" ");//银行卡号
			img_account_bank.setVisibility(View.VISIBLE);
		}else if(!StringUtils.isEmpty(userInfo.getBank_account()+""))
		{
			tv_account_bank.setText(userInfo.getBank() + "(尾号" + userInfo.getBank_account() + ")");
			img_account_bank.setVisibility(View.GONE);
		}
		// 设置是否开启手势密码
		if (userInfo.getIshandpassword() == 0)
		{
			img_is_hand.setSelected(false);
			rly_modify_hand_password.setVisibility(View.GONE);
		} else if (userInfo.getIshandpassword() == 1)
		{
			img_is_hand.setSelected(true);
			rly_modify_hand_password.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onClick(View v, int id)
	{
		switch (v.getId())
		{
			case R.id.rly_account_balance: // 账户数据
				startPage(AccountBalanceActivity.class);
				break;
			case R.id.rly_set_detail: // 设置交易密码
				// Trade password requires identity verification first: id_authstatus 0 sends the
				// user to AuthenticationIdActivity, 1 chooses modify or set by the tradepassword
				// flag.
				if (SharePreferenceUtil.getIsIDAuthstatus() == 0)
				{
					startPage(AuthenticationIdActivity.class);
				} else if (SharePreferenceUtil.getIsIDAuthstatus() == 1)
				{
					if (SharePreferenceUtil.getIsTradepassword() == 1)
					{
						startPage(ModifyDetailActivity.class);
					} else if (SharePreferenceUtil.getIsTradepassword() == 0)
					{
						startPage(SetModifyDetailActivity.class);
					}
				}
				break;
			case R.id.rly_set_password: // 修改登录密码
				startPage(ModifyPasswordActivity.class);
				break;
			case R.id.rly_is_hand: // 是否开启手势密码
				// Tags are fetched and pushed to JPush on every toggle, in either direction.
				auroraGettag();
				Intent intent = new Intent(mContext, WatchDogEngine.class);
				// The selected state of img_is_hand, not the stored preference, decides the
				// current on/off state; the view is updated before the server request, and the
				// flag is saved without waiting for its reply.
				if (img_is_hand.isSelected())
				{
					img_is_hand.setSelected(false);
					rly_modify_hand_password.setVisibility(View.GONE);
					gestureIfOpen(0);
					SharePreferenceUtil.saveIntDataToSp("ishandPassword", 0);
					// Stopping the service mirrors the startService call in the enable branch, so
					// the service runs only while gestures are switched on here.
					mContext.stopService(intent);
				} else
				{
					img_is_hand.setSelected(true);
					// Same label choice as initViewData, so enabling the row shows modify or set
					// text based on whether a gesture already exists.
					if (SharePreferenceUtil.getHandPassword() == 1)
					{
						tv_modiy_hand_password.setText(UIUtils.getString(R.string.accout_modify_hand));
					} else if (SharePreferenceUtil.getHandPassword() == 0)
					{
						tv_modiy_hand_password.setText(UIUtils.getString(R.string.accout_modify_set_hand));
					}
					rly_modify_hand_password.setVisibility(View.VISIBLE);
					gestureIfOpen(1);
					SharePreferenceUtil.saveIntDataToSp("ishandPassword", 1);
					mContext.startService(intent);
				}
				break;
			case R.id.rly_modify_hand_password: // 手势密码
				// The extra "setting_gesture" is 100 when handPassword is 1 and 1000 when it is 0;
				// any other value starts no activity.
				Intent settingGesture = new Intent(this, GestureSettingActivity.class);
				if (SharePreferenceUtil.getHandPassword() == 1)
				{
					tv_modiy_hand_password.setText(UIUtils.getString(R.string.accout_modify_hand));
					settingGesture.putExtra("setting_gesture", 100);
					startActivity(settingGesture);
				} else if (SharePreferenceUtil.getHandPassword() == 0)
				{
					tv_modiy_hand_password.setText(UIUtils.getString(R.string.accout_modify_set_hand));
					settingGesture.putExtra("setting_gesture", 1000);
					startActivity(settingGesture);
				}
				break;
			case R.id.rly_account_authentication: // 身份认证
				// Only unverified users navigate from this row; taps by verified users do nothing.
				if (SharePreferenceUtil.getIsIDAuthstatus() == 0)
				{
					Intent modifyIntent = new Intent(mContext, AuthenticationIdActivity.class);
					startActivity(modifyIntent);
				}
				break;
			case R.id.rly_account_bank: // 银行卡
				// The bank row opens the same identity screen used for unverified trade-password
				// taps.
				startPage(AuthenticationIdActivity.class);
				break;
			case R.id.rly_program_exit:// 退出程序
				showExitDialog();
				break;
			default:
				break;
		}
	}

	// 推送：获取标签并设置到推送服务；
	protected void auroraGettag()
	{
		// On success the tag list is copied into a HashSet, so duplicates collapse, e.g.
		// ["a","b","a"] becomes two tags, before JPushInterface.setTags; the callback ignores the
		// result, and Start and Failure do nothing.
		HttpRequestUtil.auroraGettag(new HttpResponseHandler(mContext)
		{
			@Override
			public void Success()
			{
				tagStr = httpParse.parseAuroraGettag(mContext);
				if (tagStr != null)
				{
					Set<String> set = new HashSet<String>();
					for (int i = 0; i < tagStr.size(); i++)
					{
						set.add(tagStr.get(i));
					}
					JPushInterface.setTags(UIUtils.getContext(), set, new TagAliasCallback()
					{
						@Override
						public void gotResult(int arg0, String arg1, Set<String> arg2)
						{
						}
					});
				}
			}

			@Override
			public void Start()
			{

			}

			@Override
			public void Failure()
			{

			}
		});
	}

	private void gestureIfOpen(int ishandpassword)
	{
		// Sends the new flag (0 off, 1 on) to the server; the caller has already stored the flag
		// locally, and Failure takes no action.
		HttpRequestUtil.gestureIfOpen(ishandpassword, new HttpResponseHandler(mContext)
		{
			@Override
			public void Success()
			{
				mData = httpParse.parseTransferToAccount(mContext);
			}

			@Override
			public void Start()
			{
			}

			@Override
			public void Failure()
			{

			}
		});
	}

	/**
	 * Starts the service when the stored flag is 1 and stops it when 0; any other value leaves the
	 * service as it is.
	 */
	private void startGestureEngine()
	{
		Intent intent = new Intent(mContext, WatchDogEngine.class);
		if (SharePreferenceUtil.getIsHandPassword() == 1)
		{
			mContext.startService(intent);
		} else if (SharePreferenceUtil.getIsHandPassword() == 0)
		{
			mContext.stopService(intent);
		}
	}

	/**
	 * 请求网络数据
	 */
	private void getUserInfo()
	{
		// The request is keyed by the stored account; all work happens in the success callback on
		// the parsed UserAccountInfo.
		HttpRequestUtil.checkAccountInfomation(SharePreferenceUtil.getAccount(), new HttpResponseHandler(mContext)
		{
			@Override
			public void Success()
			{
				userInfo = httpParse.parsereCheckAccountInfomation(mContext);
				if (userInfo != null)
				{
					// Marks the profile as loaded and caches the whole object under
					// "useraccountinfo_info", the same key the logout handler resets.
					SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", true);
					// 保存用户信息；
					SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info", userInfo);
				}
				if (userInfo == null)
				{
					// A null parse stops here, so no keys are overwritten and the views are not
					// redrawn.
					return;
				}
				// Each field is stored under the same keys the logout handler clears, so a logout
				// resets everything written here.
				SharePreferenceUtil.saveStringDataToSp("wxshop_id", userInfo.getWxshop_id()); // 门市部id
				SharePreferenceUtil.saveStringDataToSp("usertype_id", userInfo.getUsertype_id()); // 登录类型
				SharePreferenceUtil.saveStringDataToSp("wxuser_id", userInfo.getWxuser_id()); // 用户登录id
																								// uid
				SharePreferenceUtil.saveStringDataToSp("bank_name", userInfo.getBank()); // 银行卡名称
				SharePreferenceUtil.saveStringDataToSp("bank_last_four", userInfo.getBank_account()); // 银行卡尾号
				SharePreferenceUtil.saveStringDataToSp("handle_id", userInfo.getId_number()); // 身份证号码
				SharePreferenceUtil.saveStringDataToSp("handle_phone", userInfo.getMobile()); // 手机号码
				SharePreferenceUtil.saveStringDataToSp("realname", userInfo.getRealname()); // 用户真实名称
				SharePreferenceUtil.saveIntDataToSp("bank_authstatus", userInfo.getBank_authstatus()); // 是否绑定银行卡
				SharePreferenceUtil.saveIntDataToSp("id_authstatus", userInfo.getId_authstatus()); // 是否实名认证
				// The value is turned into text and parsed; a non-numeric value makes
				// Integer.parseInt throw NumberFormatException inside this callback before the
				// later keys are saved.
				SharePreferenceUtil.saveIntDataToSp("handPassword", Integer.parseInt(userInfo.getHandpassword() + ""));
				SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", userInfo.getNew_bank_account());
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", userInfo.getBank_mobile());
				SharePreferenceUtil.saveIntDataToSp("ishandPassword", userInfo.getIshandpassword());
				SharePreferenceUtil.saveIntDataToSp("tradepassword", userInfo.getIstradepassword());
				SharePreferenceUtil.saveIntDataToSp("is_driver", userInfo.getIs_driver());
				// is_driver 0 and 1 send different broadcasts for MyAssetsFragment; any other
				// value sends none.
				if (userInfo.getIs_driver() == 0)
				{
					// 切换成认证会员
					sendBroad("com.belvinia.chd56lc.MyAssetsFragment.no_show_driver");
				} else if (userInfo.getIs_driver() == 1)
				{
					// 切换成司机会员
					sendBroad("com.belvinia.chd56lc.MyAssetsFragment.show_driver");
				}
				// Redrawing last means the views reflect values already persisted above.
				updateViewData();
			}

			@Override
			public void Start()
			{
			}

			@Override
			public void Failure()
			{

			}
		});
	}

	/**
	 * 更新界面
	 */
	public void getUpdate()
	{
		// 更新界面
		getUserInfo();
	}

	/**
	 * 作用：取消注册receiver；
	 */
	private void unRegisterAccountSafeActivityReceiver()
	{
		// The null check covers calls before initData has registered the receiver.
		if (mAccountSafeActivityReceiver != null)
		{
			mContext.unregisterReceiver(mAccountSafeActivityReceiver);
		}

	}

	/**
	 * 注册广播接收者
	 */
	private void registerAccountSafeActivityReceiver()
	{
		// A new receiver is created per call; the filter accepts only the update action.
		mAccountSafeActivityReceiver = new AccountSafeActivityReceiver();
		IntentFilter filter = new IntentFilter(
				"com.belvinia.chd56lc.AccountSafeActivity.update");
		mContext.registerReceiver(mAccountSafeActivityReceiver, filter);
	}

	@Override
	public void onDestroy()
	{
		// Unregistering before super.onDestroy keeps the receiver from outliving this activity's
		// context.
		unRegisterAccountSafeActivityReceiver();
		super.onDestroy();
	}

	/**
	 * 功能描述：广播接收者，收到更新广播后重新获取账户信息；
	 */
	private class AccountSafeActivityReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Any broadcast with this action triggers a full getUserInfo refetch and view redraw.
			if ("com.belvinia.chd56lc.AccountSafeActivity.update".equals(intent.getAction()))
			{
				getUpdate();
			}
		}
	}

	/**
	 * 作用：请求网络数据
	 */
	@SuppressWarnings("unused")
	private void newAction()
	{
		// Every callback is empty, so nothing in this class reacts to this request's result.
		HttpRequestUtil.newAction(new HttpResponseHandler(mContext)
		{
			@Override
			public void Success()
			{

			}

			@Override
			public void Start()
			{

			}

			@Override
			public void Failure()
			{

			}

		});

	}

	/**
	 * 作用：Dialog提示框
	 */
	@SuppressWarnings("deprecation")
	private void showExitDialog()
	{
		// Each call builds a new dialog from the dialog_exit layout; only the OK button performs
		// logout.
		dialog = new Dialog(mContext, R.style.dialogfull);
		View view = View.inflate(mContext, R.layout.dialog_exit, null);
		TextView text_content = (TextView) view.findViewById(R.id.text_content);
		TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
		TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText(UIUtils.getString(R.string.person_reminder_program_exit));
		text_content.setText(UIUtils.getString(R.string.person_judement_program_exit));
		tv_cancle.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Cancel only dismisses; no stored data changes.
				dialog.dismiss();
			}
		});
		tv_ok.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Resets each session key to an empty string or 0, covering the keys getUserInfo
				// writes plus login-only ones such as token and account.
				SharePreferenceUtil.saveBooleanDataToSp("is_persion_upload", false);
				SharePreferenceUtil.saveBooleanDataToSp("is_login", false);
				SharePreferenceUtil.saveStringDataToSp("token", "");
				SharePreferenceUtil.saveStringDataToSp("wxuser_id", ""); // 用户登录id
																			// uid
				SharePreferenceUtil.saveStringDataToSp("wxshop_id", ""); // 门市部id
				SharePreferenceUtil.saveStringDataToSp("usertype_id", ""); // 登录类型
				SharePreferenceUtil.saveStringDataToSp("bank_name", ""); // 银行卡名称
				SharePreferenceUtil.saveStringDataToSp("token", ""); // 请求接口的token值；
				SharePreferenceUtil.saveStringDataToSp("phone", ""); // 手机号码；
				SharePreferenceUtil.saveStringDataToSp("bank_last_four", ""); // 银行卡尾号
				SharePreferenceUtil.saveStringDataToSp("account", ""); // 账号
				SharePreferenceUtil.saveStringDataToSp("realname", "");// 用户真实姓名
				SharePreferenceUtil.saveStringDataToSp("headimgurl", "");// 头像
				SharePreferenceUtil.saveStringDataToSp("headimgurl", "");// 头像
				SharePreferenceUtil.saveIntDataToSp("id_authstatus", 0); // 账户是否是实名认证
				SharePreferenceUtil.saveIntDataToSp("bank_authstatus", 0); // 账户是否已绑定银行卡
				SharePreferenceUtil.saveIntDataToSp("ishandPassword", 0); // 是否开启手势密码
				SharePreferenceUtil.saveStringDataToSp("handle_id", ""); // 身份证号码
				SharePreferenceUtil.saveStringDataToSp("handle_phone", ""); // 手机号码
				SharePreferenceUtil.saveIntDataToSp("handPassword", 0);
				SharePreferenceUtil.saveStringDataToSp("account_balance", "");
				SharePreferenceUtil.saveIntDataToSp("tradepassword", 0);
				SharePreferenceUtil.saveIntDataToSp("is_driver", 0);
				SharePreferenceUtil.saveStringDataToSp("bank_code", "");
				SharePreferenceUtil.saveStringDataToSp("new_bank_account", "");
				SharePreferenceUtil.saveStringDataToSp("bank_mobile", "");
				SharePreferenceUtil.saveStringDataToSp("time_format", "");

				// 清除“我的资产”页面信息；
				SharePreferenceUtil.saveMyAssetesDataToSp("myassets_info", new UserAssetsInfo());
				// 清除“首页-广告轮播”栏目信息；
				SharePreferenceUtil.saveBannerAdDataInfoToSp("homepage_index_head", new ArrayList<>());
				// 清除“详细查看产品”信息
				SharePreferenceUtil.saveBidsDitialsDataInfoToSp("product_ditials", new BidsDitialsDataInfo());
				// 清除“首页-投标产品”栏目信息；
				SharePreferenceUtil.saveProductRecommendationToSp("FinancialFragment_data_info", new ProductRecommendationInfo());
				// 清除个人账户中心的信息；
				SharePreferenceUtil.saveUserAccountInfoToSp("useraccountinfo_info", new UserAccountInfo());

				// The dialog is dismissed before the activity finishes, so its window does not
				// outlive this screen.
				dialog.dismiss();
				// Ends the signed-in analytics profile for the logged-out user.
				MobclickAgent.onProfileSignOff();
				// Tells MainActivity to switch to its home tab, then opens LoginActivity with
				// extra 1000 and removes this screen from the back stack.
				sendBroad("com.belvinia.chd56lc.MainActivity.finish.select");// 切换成首页
				Intent intent = new Intent(AccountSafeActivity.this, LoginActivity.class);
				intent.putExtra("login_mainactivity", 1000);
				startActivity(intent);
				finish();
			}
		});
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// The dialog width is four fifths of the screen width, e.g. 1080 px gives 1080 * 4 / 5 =
		// 864 px.
		params.width = (UIUtils.getScreenWidth(mContext)) * 4 / 5;
		dialog.show();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		setPause();// 友盟统计
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		setResume();// 友盟统计
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		// Refreshes the gesture label on return from another screen so it matches the currently
		// stored handPassword flag: 1 shows modify text, 0 shows set text.
		if (SharePreferenceUtil.getHandPassword() == 1)
		{
			tv_modiy_hand_password.setText(UIUtils.getString(R.string.accout_modify_hand));
		} else if (SharePreferenceUtil.getHandPassword() == 0)
		{
			tv_modiy_hand_password.setText(UIUtils.getString(R.string.accout_modify_set_hand));
		}
	}
}
