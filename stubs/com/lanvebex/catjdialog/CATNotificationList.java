// Stand-in for the dialog framework, which is not to be had: a plain list of notifications.
package com.lanvebex.catjdialog;

import java.util.ArrayList;

public class CATNotificationList		extends ArrayList<CATNotification>
{
}
