/*
 * Holds two untyped slots, delegate and charset, whose meaning depends on which constructor built
 * the object, and each method casts them back to the types it needs. Built from an EditText, it
 * wraps key listeners and input connections in h1 wrappers and toggles emoji processing, reading
 * the initial state from a styled attribute. Other constructors back a Play services client call,
 * a class lookup by class id, a value built from two providers, and a task continuation that
 * checks a Bundle for a "google.messenger" key. Calling a method on an instance built by a
 * mismatched constructor throws ClassCastException.
 */
package app.tasks

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock

class EmojiEditHelper : tg.b_2, qi.a_2, kh.m_2 {
  val delegate: Any?
  val charset: Any?

  constructor(delegate: Any?, charset: Any?) {
    this.delegate = delegate
    this.charset = charset
  }

  constructor() {
    delegate = AtomicInteger()
    charset = AtomicInteger()
  }

  constructor(delegate: bs.f_2) {
    this.delegate = delegate
    charset = zr.h_2.a
  }

  constructor(view: EditText) {
    delegate = view

    charset = h1.a_2(view)
  }

  /**
   * NumberKeyListener instances and listeners already wrapped in h1.e_2 are returned unchanged.
   * Null stays null, and anything else is wrapped once, so repeated calls never double-wrap.
   */
  fun filterKeyListener(listener: KeyListener?): KeyListener? {
    var filtered = listener
    if (listener !is NumberKeyListener) {
      if (listener !is h1.e_2) {
        if (listener == null) {
          filtered = null
        } else {
          if (listener !is NumberKeyListener) {
            filtered = h1.e_2(listener)
          }
        }
      }
    }

    return filtered
  }

  fun readEmojiEnabledAttr(attrs: AttributeSet?, defStyleAttr: Int) {
    // Index 14 of the g.a_2.i styleable sets the initial emoji state; when it is unset, the
    // default is true.
    val a = (delegate as EditText).context.obtainStyledAttributes(attrs, g.a_2.i, defStyleAttr, 0)
    val emojiEnabled = try {
      if (a.hasValue(14)) a.getBoolean(14, true) else true
    } finally {
      // recycle runs even when reading throws, as TypedArray requires.
      a.recycle()
    }
    setEmojiEnabled(emojiEnabled)
  }

  /**
   * Picks between W and i on the client's y0_2 service depending on client.G(ii.t_2.c). Both calls
   * get delegate and charset as their first two arguments, with pendingResult wrapped in m_2 or
   * l_2.
   */
  override fun c(p0: com.google.android.gms.common.api.a_2.e_2, p1: Any?) {
    val pendingResult = p1 as qi.h_2?
    val client = p0 as ci.u_2

    val where = delegate as ii.d_2?
    val what = charset as PendingIntent?
    if (client.G(ii.t_2.c)) {
      (client.v() as ci.y0_2)
        .W(where, what, ci.m_2(null, pendingResult))
    } else {
      (client.v() as ci.y0_2).i(
          where, what, ci.l_2(pendingResult)
      )
    }
  }

  /**
   * Null stays null and an h1.c_2 is returned as is. Any other connection is wrapped with the
   * emoji helper's a and the editor info.
   */
  fun wrapInputConnection(connection: InputConnection?, outAttrs: EditorInfo?): InputConnection? {
    val b = charset as h1.a_2
    var wrapped = connection
    if (connection == null) {
      wrapped = null
    } else {
      val helper = b.a
      if (connection !is h1.c_2) {
        wrapped = h1.c_2(helper.a, connection, outAttrs)
      }
    }

    return wrapped
  }

  /**
   * Nested classes resolve recursively: the outer class id is resolved first, then the name is
   * looked up in its v0() scope, so an unresolved outer class gives null. Top-level classes go
   * through the fragment provider using packageFqName.e().
   */
  fun resolveClassDescriptor(classId: fs.g_2): pr.e_2? {
    val packageFqName = classId.c()
    if (packageFqName != null) {
      classId.E()
    }

    val outerClassId = classId.p()
    var resolvedClass: pr.e_2? = null
    if (outerClassId != null) {
      val outerClassDescriptor = resolveClassDescriptor(outerClassId)
      val scope = outerClassDescriptor?.v0()
      val classDescriptor =
        scope?.g(classId.name, xr.c_2.FROM_JAVA_LOADER) as? pr.e_2
      return classDescriptor
    }

    if (packageFqName == null) {
      return null
    }

    val fragmentProvider = delegate as bs.f_2
    val parentFqName = packageFqName.e()
    val packageDescriptor = nq.u_2.o0(fragmentProvider.b(parentFqName))
    packageDescriptor?.let {
      resolvedClass = it.k.d.w(classId.name, classId)
    }
    return resolvedClass
  }

  fun setEmojiEnabled(emojiEnabled: Boolean) {
    val helper = (charset as h1.a_2).a
    val result = helper.b

    // Does nothing when the state already matches. On any change, a stored init callback is first
    // removed from EmojiCompat's callback set under its write lock. Enabling then passes result.a
    // and the current b() value to h1.g_2.a.
    if (result.d != emojiEnabled) {
      if (result.c != null) {
        val emojiCompat = androidx.emoji2.text.d_2.a()
        val callback = result.c
        sh.a_2.j(callback, "initCallback cannot be null")
        val lock: ReentrantReadWriteLock = emojiCompat.a
        lock.writeLock().lock()
        try {
          emojiCompat.b.remove(callback)
        } finally {
          /*
           * releases write lock, this is inside a finally block.
           */
          lock.writeLock().unlock()
        }
      }
      result.d = emojiEnabled
      if (emojiEnabled) {
        val manager = androidx.emoji2.text.d_2.a().b()
        h1.g_2.a(result.a, manager)
      }
    }
  }

  /**
   * Builds a new sg.k_2 from the current values of both providers on every call.
   */
  override fun get(): Any =
    sg.k_2((delegate as lq.a_2<*>).get() as Context?, (charset as lq.a_2<*>).get() as sg.i_2?)

  /**
   * A new result from a.a(intent).o(...) is returned only when p0.n() is true and p0.j() is a
   * Bundle containing "google.messenger"; in every other case p0 itself is returned.
   */
  override fun h(p0: qi.g_2): Any {
    val a = delegate as hh.c_2
    val intent = charset as Bundle?

    if (p0.n()) {
      val data = p0.j() as Bundle?
      if (data != null && data.containsKey("google.messenger")) {
          return a.a(
              intent
          ).o(
              hh.z_2.a,
              hh.y_2.a
          )
      }
    }
    return p0
  }
}
