// R8 name of androidx.activity.result.contract.ActivityResultContracts.RequestPermission (final there): hands each call on to one.
package c;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Unlike the real class, this is no RequestPermission, so instanceof checks against it fail.
 */
public class c_2 extends ActivityResultContract<String, Boolean> {
    private final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    @Override
    public Intent createIntent(Context context, String input) { return contract.createIntent(context, input); }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) { return contract.getSynchronousResult(context, input); }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) { return contract.parseResult(resultCode, intent); }
}
