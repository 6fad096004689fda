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
    public static boolean isServiceRunning(Context context,String ServiceName){
        ActivityManager myManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService
                = myManager.getRunningServices
                (1000);
        for(int i = 0 ; i<runningService.size();i++){
            // Compares the full class name exactly, so callers must pass the fully qualified name;
            // a null name throws only when the list is not empty.
            if(ServiceName.equals(runningService.get(i).service.getClassName())){
                return true ;
            }
        }
        return false ;
    }
}
