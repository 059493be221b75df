/*
 * Startup screen that makes the app wait for a stored privacy consent. onCreated hides the action
 * bar and calls showPrivacyDialog. That method opens GanttListActivity at once if the "volapp"
 * preferences hold "是" under the consent key; otherwise it shows a dialog whose message has a link
 * to PrivacyPolicyActivity. Agreeing stores the consent and requests internet and storage
 * permissions with request code 2. onRequestPermissionsResult opens the project list once all
 * three are granted and shows a permission dialog on a denial; both dialogs route their buttons
 * into onDialogResult, which tells them apart by reference.
 */
package app.gantt;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SystemUtils;

import app.chart.draw.AndComActivity;
import app.chart.draw.AndroidView;
import app.chart.draw.AndroidViewGroup;
import app.chart.draw.ActionBarHelper;
import app.chart.draw.PreferencesHelper;
import app.chart.draw.DebugUtils;
import app.chart.draw.AlertDialogBox;
import app.chart.draw.PermissionActivity;
import app.chart.draw.TextBox;
import app.chart.draw.ClickableTextSpan;
import app.chart.draw.LinearPanel;
import app.chart.draw.SpanHelper;
import app.chart.draw.AppHelper;
import hsh.anzh.UmengAnalytics;

public class PrivacyConsentActivity extends PermissionActivity
{
	/**
	 * Wrappers around views of the rg_qdl layout, each bound once in onInitAndroidActivity.
	 */
	protected LinearPanel backgroundLayout;
	protected LinearPanel contentLayout;
	protected TextBox titleView;
	protected TextBox footerView;
	protected LinearPanel bottomLayout;

	protected SharedPreferences preferences; //_首选项
	protected SharedPreferences.Editor preferencesEditor; //_对首选项进行编辑

	protected LinearPanel rootLayout;  //_活动的根布局

	/**
	 * Static so onDialogResult can tell which dialog fired by comparing references; each show
	 * method call replaces the stored instance with a new one.
	 */
	public static AlertDialogBox permissionDialog;  //_权限对话框
	public static AlertDialogBox privacyDialog;  //_隐私条款对话框

	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		// Stays null until onInitAndroidActivity has bound the root layout.
		return rootLayout;
	}

	@Override
	protected boolean onInitAndroidActivity()
	{
		// When base initialisation fails, no layout is inflated or bound.
		if (!super.onInitAndroidActivity())
		{
			return false;
		}

		setContentView(R.layout.rg_qdl);

		this.rootLayout = new LinearPanel(this, (LinearLayout) this
				.findViewById(R.id.rg_qdl));
		rootLayout.onInitControlContent(this, null);

		backgroundLayout = new LinearPanel(this, (LinearLayout) this
				.findViewById(R.id.rg_n66870));
		backgroundLayout.onInitControlContent(this, null);

		backgroundLayout.setBackgroundResource(R.drawable.bg3);

		contentLayout = new LinearPanel(this, (LinearLayout) this
				.findViewById(R.id.rg_n66871));
		contentLayout.onInitControlContent(this, null);

		titleView = new TextBox(this, (TextView) this
				.findViewById(R.id.rg_n66872));
		titleView.onInitControlContent(this, null);

		footerView = new TextBox(this, (TextView) this
				.findViewById(R.id.rg_n66873));
		footerView.onInitControlContent(this, null);

		bottomLayout = new LinearPanel(this, (LinearLayout) this
				.findViewById(R.id.rg_n66874));
		bottomLayout.onInitControlContent(this, null);

		return true;
	}

	//_调用权限请求之后，会执行此方法
	@Override
	public void onRequestPermissionsResult(int 请求码, String[] 权限列表, int[] 授权结果列表)
	{
		super.onRequestPermissionsResult(请求码, 权限列表, 授权结果列表);

		// Android delivers an empty result array when the request is interrupted, and that case is
		// ignored here.
		if (授权结果列表 != null && 授权结果列表.length > 0)
		{
			// Code 2 matches the requestAppPermissions call in onDialogResult, and the result
			// indices follow that request's order: INTERNET, READ, WRITE.
			if (请求码 == 2)  //_请求码为2时，是在请求网络与读写内存权限
			{
				//_授权结果列表[0]对应申请的INTERNET，值为PERMISSION_GRANTED时代表用户已同意
				if (授权结果列表[0] == PackageManager.PERMISSION_DENIED)  //_用户拒绝了网络权限
				{
					AppHelper.showToast("网络权限被拒绝！", false);

					showPermissionDialog();  //_显示权限提示对话框
				}

				//_授权结果列表[1]对应申请的READ_EXTERNAL_STORAGE，值为PERMISSION_GRANTED时代表用户已同意
				else if (授权结果列表[1] == PackageManager.PERMISSION_DENIED)  //_用户拒绝了READ_EXTERNAL_STORAGE（读内存卡）权限
				{
					AppHelper.showToast("读内存权限被拒绝！", false);

					showPermissionDialog();  //_显示权限提示对话框
				}

				//_授权结果列表[2]对应申请的WRITE_EXTERNAL_STORAGE，值为PERMISSION_GRANTED时代表用户已同意
				else if (授权结果列表[2] == PackageManager.PERMISSION_DENIED)  //_用户拒绝了WRITE_EXTERNAL_STORAGE（写内存卡）权限
				{
					AppHelper.showToast("写内存权限被拒绝！", false);

					showPermissionDialog();  //_显示权限提示对话框
				}

				//_只有当用户同意了三个权限后，才能执行下面的代码
				if (授权结果列表[0] == PackageManager.PERMISSION_GRANTED && 授权结果列表[1] == PackageManager.PERMISSION_GRANTED && 授权结果列表[2] == PackageManager.PERMISSION_GRANTED)
				{
					//将 Android 本地文件作为参数管理器（SharedPreferences）
					preferences = AppHelper.getPreferences("volapp", true);
					//【读取键“是否同意隐私政策”的值，无数据时为“”】
					String 是否同意隐私政策 = PreferencesHelper.getString(preferences, "是否同意隐私政策", "");

					DebugUtils.dbg_log("1646:局部_是否同意隐私政策:"+是否同意隐私政策,"");

					if (是否同意隐私政策.equals("是"))  //_已同意隐私政策
					{
						AndComActivity.sStartNewActivity(this, GanttListActivity.class, null, 0, 0);  //_启动“项目列表”
					}
				}
			}
		}
	}

	@Override
	public void onCreated(Intent 传参值, Object[] 关联对象列表, int requestCode)
	{
		super.onCreated(传参值, 关联对象列表, requestCode);
		//【隐藏ActionBar】
		ActionBarHelper.setVisible(getActionBar(), false);

		// Called on every creation, so a user who has already agreed is forwarded at once without
		// seeing the dialog.
		showPrivacyDialog();  //_显示隐私政策对话框

		//【友盟统计】
		UmengAnalytics.preInit("YOUR_UMENG_APP_KEY", "官网下载", false);
		// Analytics is pre-initialised and then initialised, after the privacy dialog has been
		// triggered.
		UmengAnalytics.init();
	}

	/**
	 * 显示隐私政策对话框
	 */

	protected void showPrivacyDialog()
	{
		//【将 Android 本地文件作为参数管理器（SharedPreferences）】
		preferences = AppHelper.getPreferences("volapp", true);
		// The default "" makes a missing key count as not agreed; only the exact value "是" passes.
		String 是否同意隐私政策 = PreferencesHelper.getString(preferences, "是否同意隐私政策", "");
		if (是否同意隐私政策.equals("是"))  //_已同意隐私政策
		{
			AndComActivity.sStartNewActivity(this, GanttListActivity.class, null, 0, 0);  //_启动“项目列表”
		}
		else  //_未同意隐私政策
		{
			// The message and title are fresh TextViews built in code, not views from the activity
			// layout.
			TextBox messageLabel = new TextBox(this, new TextView(this));
			messageLabel.onInitControlContent(this, null);

			TextBox titleLabel = new TextBox(this, new TextView(this));
			titleLabel.onInitControlContent(this, null);
			titleLabel.setText("巧琢横道图软件隐私政策");
			titleLabel.setTextStyle(Typeface.BOLD);
			titleLabel.setTextColor(Color.BLACK);
			titleLabel.setTextSize(16.0);
			titleLabel.setMaxLines(1);
			titleLabel.setPaddingLeft(30);
			titleLabel.setPaddingTop(30);


			ClickableTextSpan policyLinkSpan = new ClickableTextSpan();

			messageLabel.setPaddingRight(40);
			messageLabel.setPaddingBottom(40);
			messageLabel.setPaddingLeft(40);
			messageLabel.setPaddingTop(40);


			//【创建一个对话框，设置标题、内容以及几个按钮。】
			privacyDialog = AlertDialogBox.create(this);
			//【将一个控件设置为对话框的标题。】
			privacyDialog.setCustomTitle(titleLabel);
			//【将一个控件设置为对话框的内容。】
			privacyDialog.setContent(messageLabel);
			//【设置按钮，令按钮出现在对话框面板上。】
			privacyDialog.setButton("取消", DialogInterface.BUTTON_NEGATIVE);
			// The second argument is the value onDialogResult receives: BUTTON_POSITIVE means agree
			// and BUTTON_NEGATIVE means cancel.
			privacyDialog.setButton("同意", DialogInterface.BUTTON_POSITIVE);

			//【超链接点击回调，标识为666】
			policyLinkSpan.setClickDispatcher(new ClickableTextSpan.ClickDispatcher()
			{
				@Override
				public int dispatch(ClickableTextSpan span, int tag, AndroidView widget)
				{
					return onPrivacyLinkClick(span, tag, widget);
				}
			}, 666);



			SpannableString ss = new SpannableString("欢迎您使用巧琢横道图APP。您可使用本应用，绘制横道图、分享横道图、客服咨询等功能。" +
					"在使用过程中，本应用需要使用照片及文件读写功能以用于横道图的存储与分享、手机网络访问功能用于客服咨询。" +
					"\n\n" +
					"我们将严格遵守相关法律法规和隐私政策以保护您的个人信息。请您阅读并同意《隐私政策》。");

			// The colour and the click span cover the same character range, so the blue text is
			// exactly the clickable text; if the message changes, both ranges must move together.
			SpanHelper.setSpan(ss, new ForegroundColorSpan(Color.BLUE), 130, 136, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			//【设置span】
			SpanHelper.setSpan(ss, policyLinkSpan, 130, 136, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


			messageLabel.setText(ss);

			//【设置对齐方式】
			messageLabel.setAlignment(0);

			//【必须设置 LinkMovementMethod，超链接才可点击】
			messageLabel.GetTextView().setMovementMethod(LinkMovementMethod.getInstance());

			// The button dispatcher is attached after show and registered with tag 0, which
			// onDialogResult does not read.
			privacyDialog.show();  //_显示该对话框

			//【对话框回调】
			privacyDialog.setButtonDispatcher(new AlertDialogBox.ButtonDispatcher()
			{
				@Override
				public int dispatch(AlertDialogBox dialog, int tag, int which)
				{
					return onDialogResult(dialog, tag, which);
				}
			}, 0);
		}
	}

	/**
	 * Returns 0 on every path; a dialog that matches neither static field is ignored.
	 */
	protected int onDialogResult(AlertDialogBox dialog, int tag, int which)
	{
		// Either button of the permission dialog ends this activity; 前往 first opens the app's
		// settings page, where the permissions can be granted.
		if (dialog == permissionDialog)  //_权限对话框
		{
			if (which == DialogInterface.BUTTON_POSITIVE)  //_【前往】
				startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
						Uri.fromParts("package", getPackageName(), null)));

			//【结束该活动类实例所在的活动】
			AndComActivity.sFinishActivity(this);
			// The activity is finished first and the dialog is dismissed afterwards.
			permissionDialog.dismiss();  //_关闭权限对话框
		}
		else if (dialog == privacyDialog)  //_隐私政策对话框
		{
			// Permissions are requested only when commit succeeds, so the permission result path
			// always follows a saved consent; a failed commit is only logged.
			if (which == DialogInterface.BUTTON_POSITIVE)  //_【同意】*
			{
				//编辑 Android 本地文件（SharedPreferences)
				preferencesEditor = PreferencesHelper.edit(AppHelper.getPreferences("volapp", true), false);

				//【向编辑对象中增加键值对，键：是否同意隐私政策，值：是】
				preferencesEditor.putString("是否同意隐私政策", "是");
				//【提交前面编辑对象中的值】
				if (preferencesEditor.commit())
				{
					DebugUtils.dbg_log("【启动类】提示对话框类_按钮被单击，程序配置表修改器提交成功！", "");

					//【请求权限，请求码为2】
					requestAppPermissions(new String[]{Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);

				}
				else
					DebugUtils.dbg_log("【启动类】提示对话框类_按钮被单击，程序配置表修改器提交失败！", "");
			}
			else if (which == DialogInterface.BUTTON_NEGATIVE)  //_【不同意】*
			{
				// Declining exits the whole program rather than just this activity.
				SystemUtils.exitProgram(this);
			}
		}
		return 0;
	}

	/**
	 * 显示“提示未打开权限”的对话框
	 */
	public void showPermissionDialog()
	{
		// A new dialog is created on every call, so an earlier instance no longer matches
		// permissionDialog in onDialogResult.
		permissionDialog = AlertDialogBox.create(this);
		permissionDialog.setMessage("您拒绝了权限,导致本程序无法正常工作,是否前往设置开启权限？");
		permissionDialog.setButton("不了", DialogInterface.BUTTON_NEGATIVE);
		permissionDialog.setButton("前往", DialogInterface.BUTTON_POSITIVE);
		permissionDialog.show();  //_显示对话框
		permissionDialog.setButtonDispatcher(new AlertDialogBox.ButtonDispatcher()
		{
			@Override
			public int dispatch(AlertDialogBox dialog, int tag, int which)
			{
				return onDialogResult(dialog, tag, which);
			}
		}, 0);
	}

	/**
	 * 隐私政策超链接被点击时，打开隐私政策页面
	 */
	protected int onPrivacyLinkClick(ClickableTextSpan span,
	                                 int tag, AndroidView widget)
	{
		// 666 is the tag registered with setClickDispatcher in showPrivacyDialog; clicks with any
		// other tag do nothing.
		if (tag == 666)
		{
			AndComActivity.sStartNewActivity(this, PrivacyPolicyActivity.class, null,
					0, 0);  //_启动“隐私政策”
		}
		return 0;
	}


}
