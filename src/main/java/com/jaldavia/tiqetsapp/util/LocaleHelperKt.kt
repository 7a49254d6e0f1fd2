package com.jaldavia.tiqetsapp.util
