/*
 * Implements many single-method listener and callback interfaces in one class. Each callback casts
 * target to the type it needs and forwards the call to it. The methods that support more than one
 * behaviour choose it by the value of kind. The largest path, apply with kind 6, sends a
 * gzip-compressed JSON POST and turns every outcome into an HttpResponse instead of throwing. A
 * caller must pair kind and target with the interface it registers the object under, or the casts
 * fail with ClassCastException.
 */
package com.jaldavia.tiqetsapp.discovery.home.view

import android.database.sqlite.SQLiteDatabase
import android.support.v4.media.session.InputLayoutUtils
import android.text.Editable
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import bacs.BacsDelegate
import bacsview.BacsInputView
import bacsview.ShopperEmailUpdate

import cct.CctTransportBackend

import cctmodel.LogResponse

import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.firebase.encoders.EncodingException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.dranebex.ui.ui.kb.search.KusKbSearchFragment
import com.dranebex.ui.ui.kuserror.KusErrorFragment
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.trips.trips.TripsPresenter

import crashlytics.NativeComponent
import crashlytics.NativeComponentProxy

import exoplayer.PlayerImpl

import functions.ValueSupplier

import inject.Deferred
import inject.Provider

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import jsonencoding.JsonEncoderContext

import logging.Logging

import mediautil.ListenerSet

import paymentdelegate.PaymentDelegate
import paymentview.InputDataUpdate
import paymentview.PaymentInputView

import persistence.SQLiteEventStore

import sentry.SentryLevel

import sentryhints.DiskFlushNotification

import sentrytransport.AsyncTransport

import tasks.Continuation
import tasks.OnSuccessListener
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource
import tasks.Tasks

/**
 * One callback object serving several listener interfaces; [kind] selects the behaviour
 * and [target] is the object the callback acts on.
 */
class TaggedCallback(val kind: Int, val target: Any) : SwipeRefreshLayout.OnRefreshListener,
  ListenerSet.Event<Player.Listener>, AdyenTextInputEditText.Listener, OnSuccessListener<Any?>,
  SQLiteEventStore.Function<Any?, Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
  SuccessContinuation<Any?, Any?>, Toolbar.OnMenuItemClickListener, ValueSupplier {
  /**
   * Takes the native component from the provider and stores it in the proxy's holder. Before that,
   * it writes a debug log line if that log level is enabled for the tag.
   */
  override fun handle(provider: Provider<Any?>) {
    val proxy = target as NativeComponentProxy
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
    }
    val component = provider.get() as NativeComponent
    proxy.nativeComponent.set(component)
  }

  /**
   * Kind 6 sends an HTTP request and returns a response object. Every other kind runs two database
   * statements and returns null.
   */
  override fun apply(input: Any?): Any? {
    when (kind) {
      6 -> {
        val backend = target as CctTransportBackend
        val request = input as CctTransportBackend.HttpRequest
        val url = request.url
        val requestTag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(requestTag, Log.INFO)) {
          Log.i(requestTag, String.format("Making request to: %s", url))
        }
        // connectTimeout is fixed at 30000 ms, that is 30 seconds, and the read timeout comes from
        // the backend. doOutput must be true to write a request body. Redirects are not followed
        // automatically, so the redirect branch below can return the Location header itself.
        val connection = request.url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
        // The body is gzip-compressed below, so the request declares that encoding. It also asks
        // for a gzip response, which the reading code at the response step handles.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
          connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
          // Closing the GZIP stream writes the compression trailer. The writer is flushed first so
          // the buffered JSON reaches the compressor before that happens.
          connection.outputStream.use { outputStream ->
            GZIPOutputStream(outputStream).use { stream ->
              val config = backend.dataEncoder.config
              val writer = BufferedWriter(OutputStreamWriter(stream))
              val context = JsonEncoderContext(
                writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues
              )
              context.add(request.requestBody)
              context.close()
              context.writer.flush()
            }
          }
        } catch (e: ConnectException) {
          Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
          return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
          Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
          return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
          Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
          return CctTransportBackend.HttpResponse(400, null, 0L)
        } catch (e: IOException) {
          Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
          return CctTransportBackend.HttpResponse(400, null, 0L)
        }
        // Reading responseCode completes the exchange and blocks until the server answers.
        val responseCode = connection.responseCode
        val statusTag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
          Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug("CctTransportBackend", connection.getHeaderField("Content-Type"), "Content-Type: %s")
        Logging.debug("CctTransportBackend", connection.getHeaderField("Content-Encoding"), "Content-Encoding: %s")
        // Status 301, 302 or 307 skips to the Location branch. Any other status except 200, for
        // example 404, returns HttpResponse(404, null, 0). Only a 200 response has its body
        // parsed.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
          if (responseCode != 200) {
            return CctTransportBackend.HttpResponse(responseCode, null, 0L)
          }
          connection.inputStream.use { inputStream ->
            val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
              GZIPInputStream(inputStream)
            } else {
              inputStream
            }
            stream.use {
              // Returning inside use closes both streams. The response keeps the server's
              // requested wait before the next request.
              val nextRequestMillis = LogResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
              return CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis)
            }
          }
        }
        // For example, a 307 response with a Location header yields HttpResponse(307, that URL,
        // 0).
        val location = connection.getHeaderField("Location")
        return CctTransportBackend.HttpResponse(responseCode, URL(location), 0L)
      }
      else -> {
        // Clears all rows from log_event_dropped, then records the current clock time as the last
        // metrics upload. Both statements run on the given database.
        input as SQLiteDatabase
        target as SQLiteEventStore
        val query = "DELETE FROM log_event_dropped"
        val delete = input.compileStatement(query)
        delete.execute()
        val lastUpload = target.clock.time

        val statement = input.compileStatement(
          "UPDATE global_log_event_state SET last_metrics_upload_ms=$lastUpload"
          )
        statement.execute()
        return null
      }
    }
  }

  /**
   * Marks the flush notification as done before writing a debug log line through the transport's
   * logger.
   */
  fun accept(hint: Any?) {
    val sender = target as AsyncTransport.EnvelopeSender
    val notification = hint as DiskFlushNotification
    notification.markFlushed()
    sender.transport.options.logger.log(SentryLevel.DEBUG, "Disk flush envelope fired")
  }

  /**
   * Returns a task that is already completed with the target fetch response, whatever the result
   * argument holds.
   */
  override fun then(result: Any?): Task<Any?> {
    val response = target as ConfigFetchHandler.FetchResponse
    return Tasks.forResult(response)
  }

  /**
   * Kind 2 updates the shopper e-mail input and kind 3 updates the general payment input. In each
   * case the new text goes to the delegate and the field's error is then cleared, so an old error
   * message goes away once the user edits. Any other kind passes the text to the address form.
   */
  override fun onTextChanged(editable: Editable) {
    when (kind) {
      2 -> {
        target as BacsInputView
        val delegate: BacsDelegate = target.bacsDelegate
        delegate.updateInputData(ShopperEmailUpdate(editable))
        InputLayoutUtils.clearError(target.binding.textInputLayoutShopperEmail, "textInputLayoutShopperEmail", null, false)
      }
      3 -> {
        target as PaymentInputView
        val delegate: PaymentDelegate = target.delegate
        delegate.updateInputData(InputDataUpdate(editable))
        target.binding.textInputLayout.error = null
      }
      else -> {
        AddressFormInput.handleTextChanged(target as AddressFormInput, editable)
      }
    }
  }

  /**
   * Supplies the trips from the target repository each time it is called.
   */
  override fun get(): Any? {
    target as TripsRepository
    val trips = TripsRepository.provideTrips(target)
    return trips
  }

  /**
   * Copies the outcome of the finished task into the target completion source. A success passes on
   * its result, and a failure passes on its exception when there is one. The continuation itself
   * always returns null.
   */
  override fun then(task: Task<Any?>): Any? {
    val source = target as TaskCompletionSource<Any?>
    if (task.isSuccessful) {
      source.setResult(task.result)
    } else {
      val exception = task.exception
      if (exception != null) {
        source.setException(exception)
      }
    }
    return null
  }

  /**
   * Kind 0 passes the target metadata straight to the listener. Other kinds read the current
   * metadata from the player that the component listener holds.
   */
  override fun invoke(listener: Player.Listener) {
    when (kind) {
      0 -> {
        val metadata = target as MediaMetadata
        listener.onMediaMetadataChanged(metadata)
      }
      else -> {
        val component = target as PlayerImpl.ComponentListener
        listener.onMediaMetadataChanged(component.player.mediaMetadata)
      }
    }
  }

  /**
   * Kind 11 routes the click to the search fragment and other kinds route it to the error
   * fragment. The handler's Boolean tells the toolbar whether the click was handled.
   */
  override fun onMenuItemClick(item: MenuItem?): Boolean {
    return when (kind) {
      11 -> KusKbSearchFragment.handleMenuItemClick(target as KusKbSearchFragment, item)
      else -> KusErrorFragment.handleMenuItemClick(target as KusErrorFragment, item)
    }
  }

  /**
   * A swipe-to-refresh gesture triggers a fetch on the discover presenter for kind 0, or a manual
   * refresh on the trips presenter otherwise.
   */
  override fun onRefresh() {
    when (kind) {
      0 -> {
        target as DiscoverPresenter
        target.onUserTriggeredFetch()
      }
      else -> {
        target as TripsPresenter
        target.onManualRefresh()
      }
    }
  }

  /**
   * Passes the task's success result to the target function.
   */
  override fun onSuccess(result: Any?) {
    val callback = target as (Any?) -> Unit
    callback.invoke(result)
  }
}
