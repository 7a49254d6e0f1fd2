/*
 * Wraps a single SearchApi so it can be passed as one dependency.
 */
package com.jaldavia.tiqetsapp.common.di

import com.jaldavia.tiqetsapp.common.search.SearchApi

class MockApis(val searchApi: SearchApi)
