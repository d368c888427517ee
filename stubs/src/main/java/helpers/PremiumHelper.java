// R8 name of androidx.navigation.fragment.NavHostFragment.findNavController: hands on to it.
package helpers;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class PremiumHelper {
    public static NavController findNavController(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
}
