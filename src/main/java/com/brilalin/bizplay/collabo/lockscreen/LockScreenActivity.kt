/*
 * Locks the app until the user enters a four-digit PIN or passes a biometric check, then finishes
 * with RESULT_OK. Keypad taps build the password string and update four indicator dots; at four
 * digits, the PIN is compared with the stored password after AES256Util decrypts it. On API 23 and
 * up, when fingerprint login is enabled in BizPref, a BiometricPrompt is started with a cipher
 * bound to an Android Keystore key. PIN and fingerprint failures share one persisted
 * incorrect-attempt counter, and reaching the limit forces a provider-specific logout. The BizPref
 * showing-lock-screen flag is set true in onCreate and cleared in onDestroy.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import butterknife.ButterKnife

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.kakao.network.ErrorResult
import com.kakao.usermgmt.UserManagement
import com.kakao.usermgmt.callback.LogoutResponseCallback
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.AES256Util
import com.brilalin.bizplay.collabo.comm.util.LogoutUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.LockscreenActivityBinding
import com.brilalin.sws.comm.debug.PrintLog

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.concurrent.Executor

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

class LockScreenActivity : BaseActivity() {

    private lateinit var binding            : LockscreenActivityBinding
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet, so the first press
     * always takes the toast branch.
     */
    private var lastBackPressTime           : Long = 0
    /**
     * Digits entered so far, from zero to four characters; onCreate sets it to "" because
     * appendPasswordDigit ignores a null value.
     */
    private var password                    : String? = null

    //지문 변수
    private var biometricManager            : BiometricManager? = null
    /**
     * Assigned in initBiometricAuth when the fingerprint path starts.
     */
    private var keyguardManager             : KeyguardManager? = null
    /**
     * Set only by createDefaultKey; initCipherForDecrypt needs that call first or its non-null
     * assertion throws.
     */
    private var keyStore                    : KeyStore? = null
    /**
     * Set only by createDefaultKey, which uses it to generate the KEY_ALIAS key.
     */
    private var keyGenerator                : KeyGenerator? = null

    /**
     * Cipher prepared by initCipherForDecrypt.
     */
    private var cipher                      : Cipher? = null

    /**BiometricPrompt*/
    private lateinit var biometricPrompt    : BiometricPrompt
    /*Android 6.0 버전 부터 api 공개된 지문을 비교하는 class*/
    private var cryptoObject                : FingerprintManager.CryptoObject? = null


    /**
     * Read in FingerprintHandler.onAuthenticationSucceeded, which cancels its signal only when
     * this is non-null.
     */
    private var fingerprintHandler          : FingerprintHandler? = null
    /**
     * True from onCreate until the first fingerprint result; a lockout error swaps in the
     * incorrect layout only while this is still true.
     */
    private var awaitingFingerprint         = false
    /**
     * Assigned on the first back press; onBackPressed only cancels it after that branch has run,
     * so it is initialized before use.
     */
    private lateinit var backPressedToast   : Toast
    /**
     * Set to true when the biometric path hits a non-lockout error or cannot build its key and
     * cipher.
     */
    private var fingerprintFallback         = false

    /**
     * Counts one more failed attempt and tells the user how many are left. Example: stored count 2
     * becomes failCnt 3, and the description gets SETTING_A_073 with "4" (7 - 3) appended. From
     * the seventh failure on, a non-cancelable dialog appears.
     */
    private fun showRemainingAttempts() {
        val incorrectCnt = BizPref.Config.getIncorrectCount(this)

        var failCnt = incorrectCnt+1

        // Counts 2 through 6 show the remaining attempts; count 1 adds no text.
        if( failCnt in 2..6){
            binding.tvPasswordDescription2.text = binding.tvPasswordDescription2.text.toString()+getString(R.string.SETTING_A_073, Integer.toString(7-failCnt))
        }else if(failCnt >= 7) {
            // At the limit, the user's only choice is to confirm, which resets the counter and
            // logs out through logoutByProvider.
            MaterialDialog.Builder(this)
                .title(R.string.ANOT_A_000)
                .content(R.string.SETTING_A_074)
                .cancelable(false)
                .positiveText(R.string.ANOT_A_001)
                .positiveColor(Color.parseColor("#FF5F5AB9"))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        // Resetting here keeps the next login from starting already at the limit.
                        BizPref.Config.setIncorrectCount(this@LockScreenActivity,0)
                        logoutByProvider()
                    }
                })
                .show()
        }
        //다이얼로그 출력후 실패 카운트 증가
        BizPref.Config.setIncorrectCount(this, failCnt)
    }


    /**
     * 암호 입력 확인
     * @param pwdSize
     */
    private fun verifyPassword(pwdSize : Int) {
        // The check runs only when exactly four digits are present; shorter input just waits for
        // more taps.
        if (pwdSize == 4) {
            // The 150 ms delay lets the fourth dot render before the result is acted on.
            android.os.Handler().postDelayed(object: Runnable{
                override fun run() {
                    try {
                        // The stored password is held encrypted, so it is decrypted with the
                        // configured AES key and compared as plain text with the typed digits.
                        val encryptPassword =
                            AES256Util.decrypt(BizPref.Config.getPassword(this@LockScreenActivity), BizPref.Config.getAesKey())
                        if (encryptPassword == password) {
                            // A correct PIN also clears the fingerprint error flag, so the next
                            // lock screen offers the fingerprint prompt again.
                            BizPref.Config.setFingerprintErrorYn(this@LockScreenActivity,"N")
                            //성공시 실패 카운트 초기화
                            BizPref.Config.setIncorrectCount(this@LockScreenActivity,0)
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        else {
                            // Clearing the input lets the user retype at once, but the dots still
                            // show four until the delayed reset below.
                            password = ""
                            binding.tvPasswordDescription2.setText(R.string.SETTING_A_068)
                            binding.tvPasswordDescription2.startAnimation(
                                AnimationUtils.loadAnimation(this@LockScreenActivity,
                                    R.anim.shake_anim
                                )
                            )
                            // After one second the dots are cleared, the fingerprint or plain
                            // layout is restored, and only then is the failure counted.
                            android.os.Handler().postDelayed(object: Runnable{
                                override fun run() {
                                    updatePasswordDots(password?.length ?: 0)
                                    if(BizPref.Config.getFingerprintYn(this@LockScreenActivity) == "Y"){
                                        if (BizPref.Config.getFingerprintErrorYn(this@LockScreenActivity) == "Y")
                                            showFingerprintIncorrectLayout()
                                        else
                                            showFingerprintLayout()
                                    }
                                    else
                                        binding.tvPasswordDescription2.text = ""
                                    showRemainingAttempts()
                                }
                            }, 1000)
                        }
                    } catch (e: Exception) {
                        // Any failure in decrypting or comparing is only logged, which leaves the
                        // entered digits in place.
                        PrintLog.printException(e)
                    }
                }
            }, 150)
        }
    }

    /**
     * 암호 추가
     * @param text
     */
    private fun appendPasswordDigit(text: String) {
        // Reads the field once so the null and length checks apply to the same value.
        val current = password
        // Input is capped at four digits; taps beyond that, or before onCreate sets password to
        // "", are ignored.
        if (current != null && current.length < 4) {
            password = current + text
            updatePasswordDots(password?.length!!)
            // Each tap tries verification, but verifyPassword acts only when the length reaches 4.
            verifyPassword(password?.length!!)
        }
    }

    /**
     * 지문 KEY 생성
     * @param keyGenParameterSpec
     */
    @RequiresApi(VERSION_CODES.M)
    @Throws(
        NoSuchProviderException::class,
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class
    )
    /**
     * Generates an AES key inside the Android Keystore under the alias set in the spec; the key
     * material never appears in app memory.
     */
    private fun createKeyFromSpec(keyGenParameterSpec: KeyGenParameterSpec) {
        val keyGenerator: KeyGenerator =
            KeyGenerator.getInstance("AES", "AndroidKeyStore")
        keyGenerator.init(keyGenParameterSpec)
        keyGenerator.generateKey()
    }

    /**
     * Cipher API 생성
     * @return
     */
    @Throws(Exception::class)
    private fun createCipher(): Cipher {
        // Builds the "AES/CBC/PKCS7Padding" transformation, which matches the block mode and
        // padding of the KEY_ALIAS spec.
        return Cipher.getInstance(
            ("AES/CBC" + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        )
    }

    companion object {
        /**
         * This literal is repeated verbatim in initCipherForDecrypt, so both must stay identical.
         */
        private const val KEY_ALIAS = "fingerpint_key"
    }

    /**
     * KeyPair 가져오기
     * @return
     */
    @Throws(Exception::class)
    private fun loadSecretKey(): SecretKey {
        // load(null) must be called before a keystore can be read.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // The cast throws if no key exists under KEY_ALIAS; the only caller catches Exception and
        // falls back.
        return keyStore.getKey(KEY_ALIAS, null) as SecretKey
    }

    /**
     * The listener runs on completion whether or not revocation succeeded, so local logout always
     * follows.
     */
    private fun revokeGoogleAccess(signInClient: GoogleSignInClient) {
        signInClient.revokeAccess()
            .addOnCompleteListener(this, OnCompleteListener {
                logoutApp()
            })
    }


    /**
     * Signs out first, then revokes access, then logs out locally; each step waits for the
     * previous task to complete.
     */
    private fun signOutGoogle(signInClient: GoogleSignInClient) {
        signInClient.signOut()
            .addOnCompleteListener(this, OnCompleteListener {
                revokeGoogleAccess(signInClient)
            })
    }

    /**
     * Ends the session with the login provider recorded in BizPref, then runs the local logout;
     * every branch ends in logoutApp.
     */
    private fun logoutByProvider() {
        /** 로그인 타입 가져오기 */
        val loginType = BizPref.Config.getLoginType(this)

        // Type "2" uses the Kakao UserManagement logout.
        if ("2" == loginType) {
            // For login type "2", logoutApp runs from both callbacks.
            UserManagement.getInstance().requestLogout(object : LogoutResponseCallback() {
                override fun onFailure(errorResult: ErrorResult?) {
                    logoutApp()
                }

                override fun onCompleteLogout() {
                    logoutApp()
                }
            })
        } else if ("3" == loginType) {
            // Configure sign-in to request the user's ID, email address, and basic
            // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

            // Build a GoogleSignInClient with the options specified by gso.
            val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

            // Type "3" is Google sign-in, chained through signOutGoogle and revokeGoogleAccess
            // before logoutApp.
            signOutGoogle(mGoogleSignInClient)
        } else if ("11" == loginType) {
            // Type "11" signs out of Firebase synchronously, so the local logout can follow
            // directly.
            FirebaseAuth.getInstance().signOut()
            logoutApp()
        } else {
            // Any other or missing login type only needs the local logout.
            logoutApp()
        }

    }

    private fun logoutApp() {
        val collabo = this.collabo
        // Passes the collabo instance held by BaseActivity to LogoutUtils.logout.
        LogoutUtils.logout(this, collabo)
    }

    /**
     * 암호 삭제
     */
    private fun deletePasswordDigit() {
        // Backspace on empty input does nothing.
        if (password != null && password?.length!! > 0) {
            // Drops the last digit, e.g. "123" becomes "12" and only the first two dots stay
            // filled.
            password = password?.substring(0, password?.length!! - 1)
            updatePasswordDots(password?.length!!)
        }
    }

    /**
     *  지문 BiometricAuth 설정
     */
    private fun initBiometricAuth() {
        // BiometricPrompt with a Keystore-backed CryptoObject is set up only on API 23 (M) and
        // later; older devices get PIN entry only.
        if (VERSION.SDK_INT >= VERSION_CODES.M) {

            // Nothing happens unless fingerprint login was enabled ("Y").
            if(BizPref.Config.getFingerprintYn(this) == "Y"){

                //지문 에러 여부 체크이 Y 인 경우 에러 레이아웃 바인딩
                if (BizPref.Config.getFingerprintErrorYn(this) == "Y")
                    // After a lockout the prompt is not shown at all; the incorrect layout tells
                    // the user to use the PIN.
                    showFingerprintIncorrectLayout()
                else {
                    keyguardManager = getSystemService(KeyguardManager::class.java)

                    biometricManager = BiometricManager.from(this)
                    // Both strong and weak biometric classes are accepted.
                    var errorCode = biometricManager?.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)

                    // With no enrolled biometrics, fingerprint login is switched off for later
                    // launches and the user is told why.
                    if(errorCode?.equals(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) == true){
                        BizPref.Config.setFingerprintYn(this,"N")
                        UIUtils.CollaboToast.makeText(this, getString(R.string.SETTING_A_150), Toast.LENGTH_LONG).show()
                    }else{
                        showFingerprintLayout()

                        /*메인 스레드 Executor*/
                        val executor: Executor = ContextCompat.getMainExecutor(this)

                        // BiometricPrompt 객체를 초기화한다.
                        biometricPrompt  = androidx.biometric.BiometricPrompt(this,executor,object : androidx.biometric.BiometricPrompt.AuthenticationCallback(){
                            // Marks a lockout so later launches skip the prompt; any other error
                            // cancels the prompt and leaves the user on the PIN pad. The error
                            // text is shown in both cases.
                            override fun onAuthenticationError(errorCode: Int, errString: CharSequence){
                                super.onAuthenticationError(errorCode, errString)
                                if(errorCode == BiometricPrompt.ERROR_LOCKOUT){
                                    BizPref.Config.setFingerprintErrorYn(this@LockScreenActivity,"Y")
                                    //지문 에러 여부 체크이 Y 인 경우 에러 레이아웃 바인딩
                                    if(awaitingFingerprint) {
                                        showFingerprintIncorrectLayout()
                                        awaitingFingerprint = false
                                    }

                                    biometricPrompt.cancelAuthentication()
                                }else{
                                    biometricPrompt.cancelAuthentication()
                                    fingerprintFallback = true
                                }

                                PrintLog.printSingleLog("dev", "test >>> ${errorCode}")

                                Toast.makeText(this@LockScreenActivity, errString, Toast.LENGTH_SHORT).show()
                            }

                            // A rejected finger fills all four dots and shows the incorrect view.
                            // After 150 + 350 = 500 ms the dots clear, the layout is restored, and
                            // the attempt counts toward the shared limit.
                            override fun onAuthenticationFailed(){
                                super.onAuthenticationFailed()
                                awaitingFingerprint = false
                                updatePasswordDots(4)
                                binding.rlFingerprintIncorrect.visibility = View.VISIBLE

                                android.os.Handler().postDelayed(object: Runnable{
                                    override fun run() {
                                        android.os.Handler().postDelayed(object: Runnable{
                                            override fun run() {
                                                updatePasswordDots(0)
                                                if(BizPref.Config.getFingerprintErrorYn(this@LockScreenActivity)=="Y")
                                                    showFingerprintIncorrectLayout()
                                                else
                                                    showFingerprintLayout()
                                                showRemainingAttempts()
                                            }
                                        }, 350)
                                    }
                                }, 150)
                            }

                            // Same success path as a correct PIN: clear the error flag, reset the
                            // counter, return RESULT_OK.
                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult){
                                super.onAuthenticationSucceeded(result)
                                awaitingFingerprint = false
                                BizPref.Config.setFingerprintErrorYn(this@LockScreenActivity,"N")
                                //성공시 실패 카운트 초기화
                                BizPref.Config.setIncorrectCount(this@LockScreenActivity,0)
                                setResult(Activity.RESULT_OK)
                                finish()
                            }

                        })

                        // The negative button is required when device credentials are not allowed
                        // as an authenticator.
                        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                            .setTitle(getString(R.string.ANOT_A_006))
                            .setSubtitle(getString(R.string.ANOT_A_007))
                            .setNegativeButtonText(getString(R.string.ANOT_A_002))
                            .build()

                        // The key can only be used after the user authenticates, so initializing
                        // the cipher and passing it in the CryptoObject binds the prompt to the
                        // Keystore.
                        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                            KEY_ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true)
                            // This key is authorized to be used only if the user has been authenticated.
                            .build()

                        // Any failure in generating the key, building the cipher or starting the
                        // prompt is logged and leaves the PIN pad as the fallback.
                        try {
                            createKeyFromSpec(keyGenParameterSpec)

                            val cipher = createCipher()
                            val secretKey = loadSecretKey()
                            // The key is regenerated under KEY_ALIAS just above, then read back
                            // and used in encrypt mode.
                            cipher.init(Cipher.ENCRYPT_MODE, secretKey)

                            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                            fingerprintFallback = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the fingerprint area with the error view and the message SETTING_A_076; it differs
     * from showFingerprintLayout only in the error view and the message.
     */
    private fun showFingerprintIncorrectLayout(){
        binding.tvPasswordDescription1.visibility = View.GONE
        binding.rlFingerprint.visibility = View.VISIBLE
        binding.rlFingerprintIncorrect.visibility = View.VISIBLE
        binding.tvPasswordDescription2.setText(R.string.SETTING_A_076)
    }

    /**
     * Shows the fingerprint area without the error view, with the message SETTING_A_075, and hides
     * the plain PIN instructions.
     */
    private fun showFingerprintLayout(){
        binding.tvPasswordDescription1.visibility = View.GONE
        binding.rlFingerprint.visibility = View.VISIBLE
        binding.rlFingerprintIncorrect.visibility = View.GONE
        binding.tvPasswordDescription2.setText(R.string.SETTING_A_075)
    }

    /**
     * 암호입력 표시 UI 변경
     * @param length
     */
    private fun updatePasswordDots(length: Int) {
        binding.password1.setBackgroundResource(
            if (length > 0) R.drawable.shape_password_check
            else R.drawable.shape_password_uncheck
        )
        binding.password2.setBackgroundResource(
            if (length > 1) R.drawable.shape_password_check
            else R.drawable.shape_password_uncheck
        )
        binding.password3.setBackgroundResource(
            if (length > 2) R.drawable.shape_password_check
            else R.drawable.shape_password_uncheck
        )
        binding.password4.setBackgroundResource(
            if (length > 3) R.drawable.shape_password_check
            else R.drawable.shape_password_uncheck
        )
    }

    /**
     * Returns true only if the cipher was created and initialized with the stored KEY_ALIAS key;
     * below API 23, or on InvalidKeyException, it returns false.
     */
    fun initCipherForDecrypt(): Boolean {
        var isInit = false
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            try {
                cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
                )
            } catch (e: NoSuchAlgorithmException) {
                // Missing algorithm or padding support is rethrown unchecked, so the caller gets
                // an exception rather than false.
                throw RuntimeException("Failed to get Cipher", e)
            } catch (e: NoSuchPaddingException) {
                throw RuntimeException("Failed to get Cipher", e)
            }

            try {
                // Depends on createDefaultKey having set keyStore; this assertion is not covered
                // by the catch clauses below.
                keyStore!!.load(null)
                val key = keyStore!!.getKey("fingerpint_key", null) as SecretKey

                // The cipher is initialized in ENCRYPT_MODE.
                cipher!!.init(Cipher.ENCRYPT_MODE, key)
                isInit = true
            } catch (e: KeyStoreException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: CertificateException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: UnrecoverableKeyException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: IOException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: InvalidKeyException) {
                // InvalidKeyException is the one case that is logged rather than rethrown, so
                // isInit stays false.
                PrintLog.printException(e)
            }
        }

        return isInit
    }

    /**
     * 지문 비밀번호 생성
     */
    protected fun createDefaultKey() {
        // Fills the keyStore and keyGenerator fields and generates the KEY_ALIAS key with the same
        // CBC, PKCS7 and user-authentication settings used in initBiometricAuth.
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            try {
                // If this fails, only a log is written and keyStore stays null, so the load below
                // throws.
                keyStore = KeyStore.getInstance("AndroidKeyStore")
            } catch (e: Exception) {
                PrintLog.printException(e)
            }

            val builder: KeyGenParameterSpec.Builder
            try {
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("Failed to get KeyGenerator instance", e)
            } catch (e: NoSuchProviderException) {
                throw RuntimeException("Failed to get KeyGenerator instance", e)
            }

            try {
                // The keystore must be loaded before key generation and before
                // initCipherForDecrypt reads it.
                keyStore!!.load(null)
                builder = KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

                keyGenerator!!.init(builder.build())
                keyGenerator!!.generateKey()
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            } catch (e: InvalidAlgorithmParameterException) {
                throw RuntimeException(e)
            } catch (e: CertificateException) {
                throw RuntimeException(e)
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * 종료시 메시지 출력
     */
    override fun onBackPressed() {
        // When opened from password settings, back simply closes this screen.
        if(intent.getBooleanExtra("IS_PASSWORDSETTING", false)) {
            super.onBackPressed()
        }else {
            // 2000 milliseconds = 2 seconds
            if (System.currentTimeMillis() > lastBackPressTime + 2000) {
                lastBackPressTime = System.currentTimeMillis()
                backPressedToast = UIUtils.CollaboToast.makeText(this, getString(R.string.TFINISH_A_000), Toast.LENGTH_SHORT)
                backPressedToast.show()
                return
            }
            // After the return above, this is always true, so every second press inside the window
            // exits.
            if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
                backPressedToast.cancel()
                // finishAffinity closes every activity in the task, so nothing behind the lock
                // screen stays reachable.
                ActivityCompat.finishAffinity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before initBiometricAuth, whose layout helpers use it.
        binding = DataBindingUtil.setContentView<LockscreenActivityBinding>(this, R.layout.lockscreen_activity)
        ButterKnife.bind(this)

        // Starting from "" rather than null lets appendPasswordDigit accept taps.
        password = ""

        // Default state is the PIN instructions with the fingerprint area hidden;
        // initBiometricAuth may switch to a fingerprint layout.
        binding.tvPasswordDescription1.visibility = View.VISIBLE
        binding.tvPasswordDescription1.setText(R.string.SETTING_A_071)
        binding.tvPasswordDescription2.text = ""
        binding.rlFingerprint.visibility = View.GONE

        // Set before initBiometricAuth so a lockout reported by the first attempt still swaps in
        // the incorrect layout.
        awaitingFingerprint = true
        initBiometricAuth()

        // Only the password-settings flow gets a working cancel key; elsewhere it is blank and not
        // clickable.
        if(intent.getBooleanExtra("IS_PASSWORDSETTING", false)) {
            //암호설정 메뉴에서 호출 시 실행경로
            binding.tvPadCancel.isClickable = true
            binding.tvPadCancel.setText(R.string.SETTING_A_067)
        } else {
            //일반적인 경우
            binding.tvPadCancel.isClickable = false
            binding.tvPadCancel.text = ""
        }
        // Marks the lock screen as shown; onDestroy clears the flag.
        BizPref.Config.setShowingLockScreen(this, true)
    }

    override fun onDestroy() {
        // The flag is cleared before super.onDestroy so it never outlives the activity.
        BizPref.Config.setShowingLockScreen(this, false)

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * 버튼 클릭 리스너
     * @param view
     */
    fun onViewClick(view: View) {
        // Routes keypad taps: delete removes a digit, digit keys append their label text, and
        // cancel returns RESULT_CANCELED.
        when (view.id) {
            R.id.rl_pad_delete -> deletePasswordDigit()
            R.id.tv_pad_0, R.id.tv_pad_1, R.id.tv_pad_2, R.id.tv_pad_3, R.id.tv_pad_4, R.id.tv_pad_5, R.id.tv_pad_6, R.id.tv_pad_7, R.id.tv_pad_8, R.id.tv_pad_9 -> appendPasswordDigit((view as TextView).text.toString())
            R.id.tv_pad_cancel -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * Callback for the FingerprintManager API, which needs API 23. It mirrors the BiometricPrompt
     * callback in initBiometricAuth and writes the same BizPref flags and counter.
     */
    @TargetApi(23)
    private inner class FingerprintHandler (private val context: Context) :
        FingerprintManager.AuthenticationCallback() {
        /**
         * Created by startListening and cleared by cancelSignal.
         */
        private var cancellationSignal: CancellationSignal? = null

        /**
         * Does nothing without the USE_FINGERPRINT permission; otherwise it makes a fresh
         * CancellationSignal for cancelSignal to act on.
         */
        fun startListening(manager: FingerprintManager?, cryptoObject: FingerprintManager.CryptoObject?) {
            //Manifest에 퍼미션이 부여되었는지 확인
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)
                != PackageManager.PERMISSION_GRANTED
            ) { //부여되지 않았으면
                return
            }

            cancellationSignal = CancellationSignal()
            //CancellationSignal객체는 리스너 취소, 추후에 이를 소유하고 있는 주체와 통신할 때 사용
        }

        /**
         * A lockout sets the persisted error flag and cancels listening. Other errors set
         * fingerprintFallback, and all but FINGERPRINT_ERROR_CANCELED also show their message.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            if(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT){
                BizPref.Config.setFingerprintErrorYn(this@LockScreenActivity,"Y")
                //지문 에러 여부 체크이 Y 인 경우 에러 레이아웃 바인딩
                if(awaitingFingerprint) {
                    showFingerprintIncorrectLayout()
                    awaitingFingerprint = false
                }

                cancelSignal()
            }
            // 취소(error code 5)인 경우에는 토스트를 띄우지 않음
            else{
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    Toast.makeText(this@LockScreenActivity, errString, Toast.LENGTH_SHORT).show()
                }

                cancelSignal()
                fingerprintFallback = true
            }
        }

        /**
         * Same timing as the BiometricPrompt failure path: four filled dots, a 500 ms pause,
         * layout restored, then the attempt is counted.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            awaitingFingerprint = false
            updatePasswordDots(4)
            binding.rlFingerprintIncorrect.visibility = View.VISIBLE

            android.os.Handler().postDelayed(object: Runnable{
                override fun run() {
                    android.os.Handler().postDelayed(object: Runnable{
                        override fun run() {
                            updatePasswordDots(0)
                            if(BizPref.Config.getFingerprintErrorYn(this@LockScreenActivity)=="Y")
                                showFingerprintIncorrectLayout()
                            else
                                showFingerprintLayout()
                            showRemainingAttempts()
                        }
                    }, 350)
                }
            }, 150)
        }

        /**
         * Help messages (for example, a partial touch) are shown, and awaitingFingerprint is
         * cleared without counting a failure.
         */
        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
            super.onAuthenticationHelp(helpCode, helpString)
            awaitingFingerprint = false
            Toast.makeText(this@LockScreenActivity, helpString, Toast.LENGTH_SHORT).show()
        }

        /**
         * Resets the error flag and the counter, cancels the handler stored in the activity field,
         * then returns RESULT_OK.
         */
        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            awaitingFingerprint = false
            BizPref.Config.setFingerprintErrorYn(this@LockScreenActivity,"N")
            //성공시 실패 카운트 초기화
            BizPref.Config.setIncorrectCount(this@LockScreenActivity,0)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (fingerprintHandler != null) {
                    fingerprintHandler!!.cancelSignal() //지문인증 성공 시 핸들러로 지문 리스너 취소
                }
            }

            setResult(Activity.RESULT_OK)
            finish()
        }

        /**
         * 지문 인식 취소
         */
        private fun cancelSignal() {
            // Setting the signal to null makes repeat calls no-ops.
            if (cancellationSignal != null) {
                cancellationSignal!!.cancel()
                cancellationSignal = null
            }
        }
    }

}
