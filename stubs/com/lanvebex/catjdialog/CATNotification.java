// Stand-in for the dialog framework, which is not to be had: the base of notifications.
package com.lanvebex.catjdialog;

public class CATNotification
{
}
