// Stand-in for the dialog framework, which is not to be had: callbacks matched by the notification's
// class, the target and the method name, called by reflection with (source dialog, notification, data).
package com.lanvebex.catjdialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CATCallbackSource
{
	// each entry: notification class, target, method name, data
	private List<Object[]> _callbacks = new ArrayList<Object[]>();

	public void addCallback(CATNotification notifIn, Object targetIn, String methodIn, Object dataIn)
	{
		if (find(notifIn, targetIn, methodIn) < 0)
			_callbacks.add(new Object[] {notifIn.getClass(), targetIn, methodIn, dataIn});
	}

	public void removeCallback(CATNotification notifIn, Object targetIn, String methodIn, Object dataIn)
	{
		int index = find(notifIn, targetIn, methodIn);
		if (index >= 0)
			_callbacks.remove(index);
	}

	public void sendNotification(CATNotification notifIn)
	{
		Object source = (this instanceof CATDialog) ? this : null;
		for (Object[] callback : new ArrayList<Object[]>(_callbacks))
		{
			if (callback[0] != notifIn.getClass())
				continue;
			try
			{
				for (Method method : callback[1].getClass().getMethods())
					if (method.getName().equals(callback[2]) && method.getParameterCount() == 3)
						method.invoke(callback[1], source, notifIn, callback[3]);
			}
			catch (ReflectiveOperationException ex)
			{
				throw new RuntimeException(ex);
			}
		}
	}

	private int find(CATNotification notifIn, Object targetIn, String methodIn)
	{
		for (int i=0; i<_callbacks.size(); i++)
		{
			Object[] callback = _callbacks.get(i);
			if (callback[0] == notifIn.getClass() && callback[1] == targetIn && callback[2].equals(methodIn))
				return i;
		}
		return -1;
	}
}
