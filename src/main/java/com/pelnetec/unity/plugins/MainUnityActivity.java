/*
 * Bridges a Unity game to Android screens for login and payments. Unity-facing methods pack their
 * arguments into Intent extras and launch a login or payment activity, mostly with
 * startActivityForResult and a request code. onActivityResult matches that code, copies chosen
 * result extras into a JSONObject, and sends its string to the Unity object "AndroidBridge"
 * through UnitySendMessage. The login group calls onLoginResult and the payment group calls
 * onPurchaseResult. The request code is the only state linking a launch to its result, so a
 * launcher and its branch below must use the same value. A static field keeps the most recently
 * constructed instance.
 */
package com.pelnetec.unity.plugins;

import android.content.Intent;
import android.os.Bundle;

import com.mhmind.ttp.core.CoreUtil;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.pelnetec.unity.plugins.login.lib.ActLoginMain;
import com.pelnetec.unity.plugins.login.lib.ActLoginUtil;
import com.pelnetec.unity.plugins.login.lib.ActLoginValidCheck;
import com.pelnetec.unity.plugins.login.lib.ActLogout;
import com.pelnetec.unity.plugins.login.lib.ActPlatform;
import com.pelnetec.unity.plugins.payraiz.lib.ActDigitalMain;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed._7723;

public class MainUnityActivity extends UnityPlayerActivity  {
	
	/**
	 * Request codes tie each launch to one branch of onActivityResult: codes 1 to 4 report through
	 * onLoginResult and 5 to 9 through onPurchaseResult. PayNStore and PayTStore both use code 8,
	 * so their results share one branch.
	 */
	private int REQUEST_CODE_LOGIN					= 1;	// 로그인 화면
	private int REQUEST_CODE_LOGOUT					= 2;	// 로그아웃 화면
	private int REQUEST_CODE_LOGIN_VALID_CHECK		= 3;	// 로그인 상태 유효성 화면
	private int REQUEST_CODE_LOGIN_UTIL				= 4;	// 로그인 유틸 화면
	private int REQUEST_CODE_PAYRAIZ				= 5;	// 화폐결제
	private int REQUEST_CODE_COUPON					= 6;	// 쿠폰결제
	private int REQUEST_CODE_GOOGLE					= 7;	// 구글결제
	private int REQUEST_CODE_IAP					= 8;	// IAP결제(NHN/TSTORE)
	private int REQUEST_CODE_IAP_MOLSTORE			= 9;	// IAP결제(MOLSTORE)
	
	/**
	 * Written by every constructor call, so it holds the last MainUnityActivity built, normally
	 * the one Android created.
	 */
	private static MainUnityActivity _instance;
	
	public MainUnityActivity() {
        _instance = this;
    }
	
	/**
	 * Returns the stored instance; only when none was ever constructed does it build one with new,
	 * which gives an object Android did not start.
	 */
	public static MainUnityActivity instance() {
        if (_instance == null) {
        	_instance = new MainUnityActivity();
        }
        return _instance;
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		_7723.toast(this);
    }
    
    
    // 로그인 화면 호출
    // @ mAppCode : 게임구분값 / mAppKey : 게임키 / mSecurityKey : 보안키 / isGuest : 게스트로그인사용여부
    // @ developMode : 개발용 불린값
    public void CallLogin(String mAppCode, String mAppKey, String mSecurityKey, boolean isGuest, boolean developMode) {
    	// Credentials go as string extras and the two flags as boolean extras; the reply comes
    	// back under REQUEST_CODE_LOGIN.
    	Intent in = new Intent(this, ActLoginMain.class);
    	
        in.putExtra("PARAM_APP_CODE"		, mAppCode);				// 게임구분값
		in.putExtra("PARAM_APP_KEY"			, mAppKey);					// 게임키
		in.putExtra("PARAM_SECURITY_KEY"	, mSecurityKey);			// 보안키
		in.putExtra("PARAM_IS_GUEST"		, isGuest);					// 게스트로그인사용여부
		in.putExtra("PARAM_DEVELOP_MODE"	, developMode);				// 개발인증여부
        
		startActivityForResult(in, REQUEST_CODE_LOGIN);
		
    }
    
    // 로그아웃 화면 호출
    public void CallLogout() {
    	Intent in = new Intent(this, ActLogout.class);
        
		// No extras are sent; the outcome returns only as CODE "0" or "100" through onLoginResult.
		startActivityForResult(in, REQUEST_CODE_LOGOUT);
    }
    
    // 제페플랫폼 화면 호출
    public void CallZepePlatForm(String mAppCode, String mAppKey, String mSecurityKey, boolean developMode) {
    	Intent in = new Intent(this, ActPlatform.class);
    	
    	in.putExtra("PARAM_APP_CODE"		, mAppCode);				// 게임구분값
		in.putExtra("PARAM_APP_KEY"			, mAppKey);					// 게임키
		in.putExtra("PARAM_SECURITY_KEY"	, mSecurityKey);			// 보안키
		in.putExtra("PARAM_DEVELOP_MODE"	, developMode);				// 개발인증여부
        
		// Unlike the other launchers this uses startActivity, so no request code is registered and
		// onActivityResult receives nothing from this screen.
		startActivity(in);
    }
    
    // 로그인 상태 유효성 체크
    // @ developMode : 개발용 불린값
    public void CallLoginValidCheck(String mAppCode, String mAppKey, String mSecurityKey, boolean developMode) {
    	Intent in = new Intent(this, ActLoginValidCheck.class);
    	
    	in.putExtra("PARAM_APP_CODE"		, mAppCode);				// 게임구분값
		in.putExtra("PARAM_APP_KEY"			, mAppKey);					// 게임키
		in.putExtra("PARAM_SECURITY_KEY"	, mSecurityKey);			// 보안키
		in.putExtra("PARAM_DEVELOP_MODE"	, developMode);				// 개발인증여부
        
		startActivityForResult(in, REQUEST_CODE_LOGIN_VALID_CHECK);
    }
    
    // 로그인 유틸 화면 호출
    // @ developMode : 개발용 불린값
    public void CallLoginUtil(String mAppCode, String mAppKey, String mSecurityKey, int iLoginUtilType, boolean developMode) {
		Intent in = new Intent(this, ActLoginUtil.class);
    	
    	in.putExtra("PARAM_APP_CODE"		, mAppCode);				// 게임구분값
		in.putExtra("PARAM_APP_KEY"			, mAppKey);					// 게임키
		in.putExtra("PARAM_SECURITY_KEY"	, mSecurityKey);			// 보안키
		in.putExtra("PARAM_DEVELOP_MODE"	, developMode);				// 개발인증여부
		// The type travels as an int and the result branch reads the same key back; only type 1
		// adds user detail info to the JSON.
		in.putExtra("PARAM_LOGIN_UTIL_TYPE"	, iLoginUtilType);			// 로그인 유틸 구분값

		startActivityForResult(in, REQUEST_CODE_LOGIN_UTIL);
	}
    
    // 화폐결제 함수
	// @ pCode : App에서 결제에 사용하는 코드
	// @ ctryCd : 국가코드(대문자로 변환하여 전달)
    public void PayBasic(String pCode, String appParam, String cpSeq, String appSeq, String ctryCd) {
    	Intent in = new Intent(this, ActDigitalMain.class);
    	
	 	// toUpperCase runs before launch, so a null ctryCd throws here and no screen opens; for
	 	// example "kr" is sent as "KR".
	 	in.putExtra("PARAM_COUNTRY"		, ctryCd.toUpperCase());// 국가코드
	 	in.putExtra("PARAM_VALUE"		, pCode);			// App에서 결제에 사용하는 코드
		in.putExtra("APP_PARAM"			, appParam);		// App에서 설정 파라미터값
		in.putExtra("CP_SEQ"			, cpSeq);
		in.putExtra("APP_SEQ"			, appSeq);
		
        startActivityForResult(in, REQUEST_CODE_PAYRAIZ);
	}
	
	// 쿠폰결제 함수
	// @ pCode : App에서 결제에 사용하는 코드
	public void PayCoupon(String pCode, String appParam, String cpSeq, String appSeq) {
    	Intent in = new Intent(this, ActDigitalMain.class);
    	
	 
	 	// Coupon, Google and store payments send an empty country code instead of leaving the key
	 	// out.
	 	in.putExtra("PARAM_COUNTRY"		, "");				// 국가코드
	 	in.putExtra("PARAM_VALUE"		, pCode);			// App에서 결제에 사용하는 코드
		in.putExtra("APP_PARAM"			, appParam);		// App에서 설정 파라미터값
		in.putExtra("CP_SEQ"			, cpSeq);
		in.putExtra("APP_SEQ"			, appSeq);
		// The "Y" flag marks this ActDigitalMain launch as a coupon payment; no other launcher
		// sets it.
		in.putExtra("USE_COUPONMODE"	, "Y");				// 현 결제방식이 쿠폰결제인지 체크
		
		startActivityForResult(in, REQUEST_CODE_COUPON);
	}
	
	// 구글결제 함수
	// @ pCode : App에서 결제에 사용하는 코드
	public void PayGoogle(String pCode, String appParam, String cpSeq, String appSeq, String googleSku, String googleBase64Key) {
    	Intent in = new Intent(this, ActDigitalMain.class);
    	
	 
	 	in.putExtra("PARAM_COUNTRY"		, "");				// 국가코드
	 	in.putExtra("PARAM_VALUE"		, pCode);			// App에서 결제에 사용하는 코드
		in.putExtra("APP_PARAM"			, appParam);		// App에서 설정 파라미터값
		in.putExtra("CP_SEQ"			, cpSeq);
		in.putExtra("APP_SEQ"			, appSeq);
		in.putExtra("GOOGLE_PSKU"		, googleSku);			// Google Sku
		in.putExtra("GOOGLE_BASE64KEY"	, googleBase64Key);	// 베이스64개발자키 
		
		startActivityForResult(in, REQUEST_CODE_GOOGLE);
	}
	
	// IAP결제 함수(N스토어)
	// - nhnAid : 가맹점키
	// - nhnKey : 개발자 API 인증키
	// - nhnPid : 상품ID(App의 상품 ID)
	// - nhnPrice : 가격 
	public void PayNStore(String pCode, String appParam, String cpSeq, String appSeq, String nhnAid, String nhnKey, String nhnPid, String nhnPrice) {
		Intent in = new Intent(this, ActDigitalMain.class);
		
		in.putExtra("PARAM_COUNTRY"		, "");				// 국가코드 설정
		in.putExtra("PARAM_VALUE"		, pCode);			// App에서 결제에 사용하는 코드
		in.putExtra("APP_PARAM"			, appParam);		// App에서 설정 파라미터값
		in.putExtra("CP_SEQ"			, cpSeq);
		in.putExtra("APP_SEQ"			, appSeq);
		in.putExtra("IAP_NHN_AID"		, nhnAid);			// N스토어 가맹점키
		in.putExtra("IAP_NHN_KEY"		, nhnKey);			// N스토어 개발자API 인증키
		in.putExtra("IAP_NHN_PID"		, nhnPid);			// N스토어 상품ID(App의 상품 ID)
		in.putExtra("IAP_NHN_PRICE"		, nhnPrice);		// N스토어 가격
		
		// Shares REQUEST_CODE_IAP with PayTStore, so both results are reported with the same four
		// keys.
		startActivityForResult(in, REQUEST_CODE_IAP);
	}
	
	// IAP결제 함수(T스토어)
	// - tstoreAid : 가맹점키
	// - tstorePid : 상품ID(App의 상품 ID)
	public void PayTStore(String pCode, String appParam, String cpSeq, String appSeq, String tstoreAid, String tstorePid) {
		Intent in = new Intent(this, ActDigitalMain.class);
		
		in.putExtra("PARAM_COUNTRY"		, "");				// 국가코드 설정
		in.putExtra("PARAM_VALUE"		, pCode);			// App에서 결제에 사용하는 코드
		in.putExtra("APP_PARAM"			, appParam);		// App에서 설정 파라미터값
		in.putExtra("CP_SEQ"			, cpSeq);
		in.putExtra("APP_SEQ"			, appSeq);
		in.putExtra("IAP_TSTORE_AID"	, tstoreAid);		// T스토어 가맹점키
		in.putExtra("IAP_TSTORE_PID"	, tstorePid);		// T스토어 상품ID(App의 상품 ID)
		
		startActivityForResult(in, REQUEST_CODE_IAP);
	}
	
	// IAP결제 함수(MOL스토어)
	// @ pCode : App에서 결제에 사용하는 코드
	public void PayMolStore(String pCode, String appParam, String cpSeq, String appSeq, String pAppCode) {
		Intent in = new Intent(this, ActDigitalMain.class);
		
		in.putExtra("PARAM_COUNTRY"		, "");				// 국가코드 설정
		in.putExtra("PARAM_VALUE"		, pCode);			// App에서 결제에 사용하는 코드
		in.putExtra("APP_PARAM"			, appParam);		// App에서 설정 파라미터값
		in.putExtra("CP_SEQ"			, cpSeq);
		in.putExtra("APP_SEQ"			, appSeq);
		// The game code goes under PARAM_APP_VALUE, a key only this launcher sets; the result
		// arrives under REQUEST_CODE_IAP_MOLSTORE.
		in.putExtra("PARAM_APP_VALUE"	, pAppCode);		// 게임코드 값 설정
		
		startActivityForResult(in, REQUEST_CODE_IAP_MOLSTORE);
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// One JSONObject per callback; a branch that adds nothing sends "{}", as happens when a
    	// login-group result is RESULT_OK but data is null.
    	JSONObject json = new JSONObject();
    	
    	if ( requestCode == REQUEST_CODE_LOGIN ) {
    		if ( resultCode == RESULT_OK ) {
    			if ( data != null ) {
    				try {
    					json.put("CODE"						, "0");

						String param_login_type = data.getStringExtra("PARAM_LOGIN_TYPE");
						// Null or empty extras become "", so with data present all three keys are
						// sent; for example a missing PARAM_USER_UID arrives in Unity as "".
						if(	 param_login_type == null
						|| 	 param_login_type == ""
						|| param_login_type.length() == 0 ) {
							param_login_type = "";
						}
						String param_user_uid = data.getStringExtra("PARAM_USER_UID");
						if(	 param_user_uid == null
						|| 	 param_user_uid == ""
						|| param_user_uid.length() == 0 ) {
							param_user_uid = "";
						}
						String param_user_access_key = data.getStringExtra("PARAM_USER_ACCESS_KEY");
						if(	 param_user_access_key == null
						|| 	 param_user_access_key == ""
						|| param_user_access_key.length() == 0 ) {
							param_user_access_key = "";
						}

						json.put("PARAM_LOGIN_TYPE"		, param_login_type);			// 로그인타입
						json.put("PARAM_USER_UID"			, param_user_uid);			// 유저키
						json.put("PARAM_USER_ACCESS_KEY"	, param_user_access_key);	// 유저엑세스키

    				} catch (JSONException e) {
						e.printStackTrace();
					}
    			}
			} else {
    			// Any result other than RESULT_OK, including a cancel, sends CODE "100" with the
    			// three keys empty.
    			try {
					json.put("CODE"								, "100");
					json.put("PARAM_LOGIN_TYPE"		, "");						// 로그인타입
					json.put("PARAM_USER_UID"			, "");						// 유저키
					json.put("PARAM_USER_ACCESS_KEY"	, "");						// 유저엑세스키
				} catch (JSONException e) {
					e.printStackTrace();
				}
    		}
    		
    		UnityPlayer.UnitySendMessage("AndroidBridge", "onLoginResult", json.toString());
    	
    	} else if ( requestCode == REQUEST_CODE_LOGOUT ) {
    		if (resultCode == RESULT_OK) {
    			try {
					json.put("CODE"								, "0");
				} catch (JSONException e) {
					e.printStackTrace();
				}
    		} else {
    			try {
					json.put("CODE"								, "100");
				} catch (JSONException e) {
					e.printStackTrace();
				}
    		}
    		
    		// Logout reports through the same onLoginResult callback as login, carrying only CODE.
    		UnityPlayer.UnitySendMessage("AndroidBridge", "onLoginResult", json.toString());
    	} else if ( requestCode == REQUEST_CODE_LOGIN_VALID_CHECK ) {
    		if (resultCode == RESULT_OK) {
    			
    			if ( data != null ) {
    				try {
    					json.put("CODE"									, "0");
    					// On success the flag is a JSON boolean, false when the extra is absent;
    					// the failure branch stores an empty string under the same key instead.
    					json.put("PARAM_LOGIN_VALID_CHECK"	, data.getBooleanExtra("PARAM_LOGIN_VALID_CHECK", false));
					} catch (JSONException e) {
						e.printStackTrace();
					}
    			}
    		} else {
    			try {
					json.put("CODE"									, "100");
					json.put("PARAM_LOGIN_VALID_CHECK"	, "");
				} catch (JSONException e) {
					e.printStackTrace();
				}
    		}
    		
    		UnityPlayer.UnitySendMessage("AndroidBridge", "onLoginResult", json.toString());
    	} else if ( requestCode == REQUEST_CODE_LOGIN_UTIL ) {
    		if ( resultCode == RESULT_OK ) {
    			if ( data != null ) {
    				try {
    					// A missing type reads as 0, which adds no detail field and leaves only
    					// CODE "0".
    					int iLoginUtilType = data.getIntExtra("PARAM_LOGIN_UTIL_TYPE", 0);
    					
    					json.put("CODE"		, "0");
    					
    					// 유틸 타입 1 : 회원 상세정보 전달
    					if ( iLoginUtilType == 1 ) {
    						json.put("PARAM_USER_DETAIL_INFO", data.getStringExtra("PARAM_USER_DETAIL_INFO"));
    					}
    				
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
    			}
    		} else {
    			try {
					json.put("CODE"		, "100");
				} catch (JSONException e) {
					e.printStackTrace();
				}
    		}
    		
    		UnityPlayer.UnitySendMessage("AndroidBridge", "onLoginResult", json.toString());
    	} else if ( requestCode == REQUEST_CODE_PAYRAIZ ) {
    		// Payment branches call onPurchaseResult only for RESULT_OK; any other result code
    		// sends nothing to Unity.
    		if ( resultCode == RESULT_OK ) {
    			if ( data != null ) {
        			// Any exception is swallowed, so keys put before a failure stay and the
        			// partial JSON is still sent.
        			try {
        				json.put("RESULT_CODE"		, data.getStringExtra("RESULT_CODE"));			
        				json.put("ORDER_NO"			, data.getStringExtra("ORDER_NO"));			
        				json.put("APP_PARAM"		, data.getStringExtra("APP_PARAM"));			
        				
        				// The price key is added only when CoreUtil.isNull reports false for it,
        				// so Unity may receive the JSON without it.
        				if (CoreUtil.isNull(data.getStringExtra("APP_IN_CRCY_PRC")) == false ){
        					json.put("APP_IN_CRCY_PRC"		, data.getStringExtra("APP_IN_CRCY_PRC"));
        				}
					} catch (Exception e) {
					}
        		}
    		
    			UnityPlayer.UnitySendMessage("AndroidBridge", "onPurchaseResult", json.toString());
    		} 
    	} else if ( requestCode == REQUEST_CODE_COUPON ) {
    		if ( resultCode == RESULT_OK ) {
    			if ( data != null ) {
        			try {
        				json.put("RESULT_CODE"		, data.getStringExtra("RESULT_CODE"));			
        				json.put("ORDER_NO"			, data.getStringExtra("ORDER_NO"));			
        				json.put("APP_PARAM"		, data.getStringExtra("APP_PARAM"));
        				// Coupon results add the coupon sequence, encoded item sequence and item
        				// name to the common three keys.
        				json.put("COUPON_SEQ"		, data.getStringExtra("COUPON_SEQ"));
        				json.put("ITEM_SEQ_ENC"		, data.getStringExtra("ITEM_SEQ_ENC"));
        				json.put("ITEM_NAME"		, data.getStringExtra("ITEM_NAME"));
					} catch (Exception e) {
					}
        		}
    		
    			UnityPlayer.UnitySendMessage("AndroidBridge", "onPurchaseResult", json.toString());
    		} 
    	} else if ( requestCode == REQUEST_CODE_GOOGLE ) {
    		if ( resultCode == RESULT_OK ) {
    			if ( data != null ) {
        			try {
        				json.put("RESULT_CODE"		, data.getStringExtra("RESULT_CODE"));			
        				json.put("ORDER_NO"			, data.getStringExtra("ORDER_NO"));			
        				json.put("APP_PARAM"		, data.getStringExtra("APP_PARAM"));
        				// Google results add the price and SKU returned by the payment screen.
        				json.put("GOOGLE_PRICE"		, data.getStringExtra("GOOGLE_PRICE"));
        				json.put("GOOGLE_SKU"		, data.getStringExtra("GOOGLE_SKU"));
					} catch (Exception e) {
					}
        		}
    		
    			UnityPlayer.UnitySendMessage("AndroidBridge", "onPurchaseResult", json.toString());
    		} 
		} else if ( requestCode == REQUEST_CODE_IAP ) {
			if ( resultCode == RESULT_OK ) {
				if ( data != null ) {
					try {
						json.put("RESULT_CODE"		, data.getStringExtra("RESULT_CODE"));			
						json.put("ORDER_NO"			, data.getStringExtra("ORDER_NO"));			
						json.put("APP_PARAM"		, data.getStringExtra("APP_PARAM"));
						// IAP_RESULT is read as a string here, while the MOL branch reads a Bundle
						// under the same key.
						json.put("IAP_RESULT"		, data.getStringExtra("IAP_RESULT"));
					} catch (Exception e) {
					}
				}

				UnityPlayer.UnitySendMessage("AndroidBridge", "onPurchaseResult", json.toString());
			}
		} else if ( requestCode == REQUEST_CODE_IAP_MOLSTORE ) {
			if ( resultCode == RESULT_OK ) {
				if ( data != null ) {
					try {
						json.put("RESULT_CODE"		, data.getStringExtra("RESULT_CODE"));			
						json.put("ORDER_NO"			, data.getStringExtra("ORDER_NO"));			
						json.put("APP_PARAM"		, data.getStringExtra("APP_PARAM"));			
						json.put("ITEM_QTY"			, data.getStringExtra("ITEM_QTY"));
						
						// MOL스토어 결제 결과는 Bundle로 전달되어 JSON 문자열로 변환
						Bundle b = data.getBundleExtra("IAP_RESULT");
						// If the bundle is absent, b.getString throws, the exception is swallowed,
						// and the JSON keeps only the four keys set above.
						JSONObject result = new JSONObject();
						
						result.put("result"				, b.getString("result"));
						result.put("resultInfo"			, b.getString("resultInfo"));
						result.put("referenceId"		, b.getString("referenceId"));
						result.put("paymentId"			, b.getString("paymentId"));
						result.put("currencyCode"		, b.getString("currencyCode"));
						result.put("sIapResult"			, b.getString("sIapResult"));
						result.put("paymentStatusDate"	, b.getString("paymentStatusDate"));
						result.put("customerId"			, b.getString("customerId"));
						
						// The nested object is stored as a string, so Unity receives IAP_RESULT as
						// escaped JSON text that needs a second parse.
						json.put("IAP_RESULT"		, result.toString());
					} catch (Exception e) {
					}
				}
			
				UnityPlayer.UnitySendMessage("AndroidBridge", "onPurchaseResult", json.toString());
			}
			
			// Only this branch passes the result on to super.onActivityResult; results for any
			// other request code, including unknown ones, never reach it.
			super.onActivityResult(requestCode, resultCode, data);
    	}
    }
}
