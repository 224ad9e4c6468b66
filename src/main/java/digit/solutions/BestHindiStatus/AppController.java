/*
 * Application object that loads the native library in its static initializer, so the native method
 * is bound before the constructor calls it and stores the returned strings. getInstance returns
 * null until onCreate has run.
 */
package digit.solutions.BestHindiStatus;

import android.app.Application;
import android.util.Base64;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AppController extends Application {

	private static AppController instance;

	public static final String TAG = AppController.class.getSimpleName();

	static {
		System.loadLibrary("native-lib");
	}

	public List<String> encodedValues;

	public String getDecodedValue(){
		// Decodes only the first entry; if the native array is empty, get(0) throws.
		return new String(Base64.decode(encodedValues.get(0),Base64.DEFAULT));
	}

	public AppController(){
		encodedValues = new LinkedList<> (Arrays.asList(stringFromJNI()));
	}

	public static synchronized AppController getInstance() {
		return instance;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public native String[] stringFromJNI();
}
