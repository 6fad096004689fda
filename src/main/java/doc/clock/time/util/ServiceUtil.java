/*
 * Reports whether a service with the given class name appears among the running services returned
 * by ActivityManager.
 */
package doc.clock.time.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**service 是否正在运行
 */
public class ServiceUtil {
    public static boolean isServiceRunning(Context context,String serviceName){
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService
                = activityManager.getRunningServices
                (1000);
        for(int i = 0 ; i<runningService.size();i++){
            // Compares the full class name exactly, so callers must pass the fully qualified name;
            // a null name throws only when the list is not empty.
            if(serviceName.equals(runningService.get(i).service.getClassName())){
                return true ;
            }
        }
        return false ;
    }
}
