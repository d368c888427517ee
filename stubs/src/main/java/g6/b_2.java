// R8 names of androidx.navigation.fragment.NavHostFragment.findNavController (d) and of the NavController it finds (f = navigate, j = popBackStack(id, inclusive), i = popBackStack, h = navigateUp, d = getCurrentDestination, c = getBackStackEntry): hands on to them.
package g6;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

public final class b_2 {
    public final NavController navController;

    public b_2(NavController navController) { this.navController = navController; }

    public static b_2 d(Fragment fragment) { return new b_2(NavHostFragment.findNavController(fragment)); }

    public void f(int resId, Bundle args, NavOptions navOptions) { navController.navigate(resId, args, navOptions); }

    public boolean j(int destinationId, boolean inclusive) { return navController.popBackStack(destinationId, inclusive); }

    public boolean i() { return navController.popBackStack(); }

    public boolean h() { return navController.navigateUp(); }

    public NavDestination d() { return navController.getCurrentDestination(); }

    public NavBackStackEntry c(int destinationId) { return navController.getBackStackEntry(destinationId); }
}
